/*
 * Runs the Redeem screen through three outputs: viewState holds the typed code, the field's error
 * and the loading flag; dialog holds at most one AlertDialog at a time; navigation carries one-off
 * moves. onSubmitClicked is the only path to the back end. It redeems the code, then fetches the
 * smart maps, and it clears isLoading at the end whatever happened. Each dialog callback clears
 * the dialog first and acts only when that dialog was Redeemed: the positive button emits
 * PaperMaps, and the other button resets the form.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.redeem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.cyrilor.app.feature.offline.api.redeem.RedeemException
import uk.co.norralio.cyrilor.app.feature.offline.domain.smart.GetSmartMapsUseCase
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.model.RedeemDialog
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.model.RedeemNavigation
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.model.RedeemViewState
import uk.co.norralio.cyrilor.app.feature.offline.service.redeem.RedeemService
import uk.co.norralio.material.compose.dialog.AlertDialog

/**
 * Redeems a paper map's voucher code: the back end unlocks the code's map for the user, and the user's
 * smart maps are then fetched into the device's offline maps (the Saved tab's paper maps). A code the back end
 * refuses shows why under the field; any other failure shows the failure dialog.
 */
class RedeemViewModel(
    private val redeemService: RedeemService,
    private val getSmartMapsUseCase: GetSmartMapsUseCase,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Starts with an empty code, no error and not loading; every change goes through update or a
     * fresh state, so readers only ever see whole states.
     */
    private val _viewState = MutableStateFlow(RedeemViewState())
    val viewState: StateFlow<RedeemViewState> = _viewState.asStateFlow()

    private val _dialog = MutableStateFlow<AlertDialog?>(null)
    val dialog: StateFlow<AlertDialog?> = _dialog.asStateFlow()

    /**
     * There is no replay, so a move emitted while no one collects is lost. The one-slot buffer
     * lets tryEmit hand over a move while the collector is still busy with the previous one, so
     * the emit does not fail.
     */
    private val _navigation = MutableSharedFlow<RedeemNavigation>(extraBufferCapacity = 1)
    val navigation: Flow<RedeemNavigation> = _navigation.asSharedFlow()

    /**
     * Typing clears any refusal shown under the field, so an old error never sits under a new
     * code.
     */
    fun voucherUpdated(voucher: String) = _viewState.update { it.copy(voucher = voucher, validationError = null) }

    fun onSubmitClicked() {
        // The code is read before any state changes, so the request uses what was typed at the
        // tap.
        val voucher = _viewState.value.voucher
        // Loading turns isSubmitEnabled off until the finally block clears it.
        _viewState.update { it.copy(isLoading = true, validationError = null) }
        viewModelScope.launch {
            try {
                // Both calls run in order on the injected dispatcher. The smart maps are fetched
                // only after the redemption returns, and a throw from either call skips the
                // success dialog.
                withContext(dispatcher) {
                    redeemService.redeemVoucher(voucher)
                    getSmartMapsUseCase.execute()
                }
                _dialog.value = RedeemDialog.Redeemed
            } catch (refused: RedeemException) {
                // A refusal with a known error code shows under the field with no dialog; for
                // example, VOUCHER_ALREADY_REDEEMED gives AlreadyRedeemed. Any other error code
                // falls through to the failure dialog.
                when (refused.errorCode) {
                    RedeemException.VOUCHER_NOT_FOUND -> showError(RedeemViewState.ValidationError.UnknownCode)
                    RedeemException.VOUCHER_ALREADY_REDEEMED -> showError(RedeemViewState.ValidationError.AlreadyRedeemed)
                    else -> _dialog.value = RedeemDialog.Failed
                }
            } catch (cancelled: CancellationException) {
                // Rethrown so that a cleared viewModelScope stops the coroutine instead of showing
                // the failure dialog; the finally block still runs.
                throw cancelled
            } catch (failure: Exception) {
                Timber.e(failure, "Voucher redemption failed")
                _dialog.value = RedeemDialog.Failed
            } finally {
                // Runs on success, refusal, failure and cancellation alike, so the submit button
                // is always re-enabled once a code is present.
                _viewState.update { it.copy(isLoading = false) }
            }
        }
    }

    private fun showError(error: RedeemViewState.ValidationError) = _viewState.update { it.copy(validationError = error) }

    /**
     * For Redeemed the positive button leads to the paper maps; for Failed it only closes the
     * dialog.
     */
    fun onDialogPositiveClicked(dialog: AlertDialog) {
        _dialog.value = null
        if (dialog == RedeemDialog.Redeemed) _navigation.tryEmit(RedeemNavigation.PaperMaps)
    }

    /** The dialog's other button: after a redemption, an empty field for the next code. */
    fun redeemDialogCallback(dialog: AlertDialog) {
        _dialog.value = null
        if (dialog == RedeemDialog.Redeemed) _viewState.value = RedeemViewState()
    }

    /**
     * Closes whichever dialog is shown without acting, so dismissing Redeemed neither navigates
     * nor clears the field.
     */
    fun onDialogDismissed(dialog: AlertDialog) {
        _dialog.value = null
    }

    fun onBackClicked() {
        _navigation.tryEmit(RedeemNavigation.Back)
    }
}
