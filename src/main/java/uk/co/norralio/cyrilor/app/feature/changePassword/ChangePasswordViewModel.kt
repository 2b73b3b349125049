/*
 * Holds the change-password form in a StateFlow and turns save clicks into one AccountService
 * request. Text edits only copy the state. A save click checks the new password locally, sets
 * isLoading, and then maps the request's outcome to either a field error or a dialog. Back clicks,
 * and closing the Changed dialog, emit on goBack for the screen to navigate.
 */
package uk.co.norralio.cyrilor.app.feature.changePassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.authenticator.CommonApiException
import uk.co.norralio.authenticator.password.PasswordException
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.changePassword.model.ChangePasswordDialog
import uk.co.norralio.cyrilor.app.feature.changePassword.model.ChangePasswordViewState
import uk.co.norralio.cyrilor.app.feature.onboarding.domain.validators.PasswordValidator
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingError

/**
 * Change the account's password: a new password that meets the password rules is sent with
 * the current one; the back end refuses a wrong current password and a new one equal to it.
 */
class ChangePasswordViewModel @Inject constructor(
    private val accountService: AccountService,
) : ViewModel() {

    private val mutableViewState = MutableStateFlow(ChangePasswordViewState())
    /**
     * With no replay, an event sent while nothing collects is lost. The one-slot buffer lets
     * tryEmit succeed without suspending while a collector is busy.
     */
    private val backEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val viewState: StateFlow<ChangePasswordViewState> = mutableViewState.asStateFlow()
    val goBack: SharedFlow<Unit> = backEvents.asSharedFlow()

    fun onCurrentPasswordChanged(value: String) = mutableViewState.update { it.copy(currentPassword = value) }

    /**
     * Clearing the error on every keystroke removes a stale "invalid" or "in use" message as soon
     * as the user edits.
     */
    fun onNewPasswordChanged(value: String) = mutableViewState.update { it.copy(newPassword = value, newPasswordError = null) }

    fun onSaveClicked() {
        // A snapshot: the launched request sends these values even if the fields change while it
        // runs.
        val state = mutableViewState.value
        if (state.isLoading) return
        // A new password that fails PasswordValidator never reaches the server.
        if (!PasswordValidator.instance.isValid(state.newPassword)) {
            mutableViewState.update { it.copy(newPasswordError = OnboardingError.Password.Invalid.instance) }
            return
        }
        // Set before launching so the button disables and a repeated click returns at the
        // isLoading check.
        mutableViewState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                accountService.changePassword(state.currentPassword, state.newPassword)
                showDialog(ChangePasswordDialog.Changed)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope is not reported as a failed change.
                throw e
            } catch (e: PasswordException.PasswordsAreIdenticalException) {
                // Caught before the generic Exception, so an identical password appears under the
                // field rather than in a dialog.
                mutableViewState.update { it.copy(newPasswordError = OnboardingError.Password.InUse.instance) }
            } catch (e: CommonApiException.BadRequestException) {
                // A bad-request reply is shown as the wrong-password dialog.
                showDialog(ChangePasswordDialog.WrongPassword)
            } catch (e: Exception) {
                Timber.e(e, "Changing the password failed")
                showDialog(ChangePasswordDialog.Error)
            } finally {
                // Runs after success, after every caught error and on cancellation, so the overlay
                // cannot stay up.
                mutableViewState.update { it.copy(isLoading = false) }
            }
        }
    }

    /** Closing the dialog of a changed password leaves the screen; the other dialogs only close. */
    fun onDialogClosed(dialog: ChangePasswordDialog) {
        showDialog(null)
        // Only the Changed outcome leaves the screen. The wrong-password and error dialogs keep
        // the form for another try.
        if (dialog == ChangePasswordDialog.Changed) backEvents.tryEmit(Unit)
    }

    fun onBackClicked() {
        // Leaves at once, even while a request is still running.
        backEvents.tryEmit(Unit)
    }

    /**
     * Passing null hides the dialog.
     */
    private fun showDialog(dialog: ChangePasswordDialog?) = mutableViewState.update { it.copy(dialog = dialog) }
}
