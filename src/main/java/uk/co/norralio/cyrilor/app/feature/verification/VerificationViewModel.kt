/*
 * Runs the screen's two back-end requests through one request wrapper, which turns any failure
 * into the Error dialog. Resend mails a link and shows a toast for its auto-close time. Confirm
 * reads the verification status, records it in verificationService when one is given, and opens
 * the matching dialog. The dialog flow and the toast list are the state the screen draws.
 */
package uk.co.norralio.cyrilor.app.feature.verification

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.authenticator.userapi.UserService
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.verification.model.VerificationDialog
import uk.co.norralio.cyrilor.app.feature.verification.service.VerificationServiceImpl
import uk.co.norralio.material.component.toast.Toast

/**
 * Verify the signed-in user's e-mail: a new verification link is mailed on request (a toast
 * says so until it closes itself or is clicked), and confirming asks the back end whether the
 * address is verified now (told to [verificationService]).
 */
class VerificationViewModel internal constructor(
    private val accountService: AccountService,
    private val userService: UserService,
    private val verificationService: VerificationServiceImpl? = null,
) : ViewModel() {

    private val mutableDialog = MutableStateFlow<VerificationDialog?>(null)

    val dialog: StateFlow<VerificationDialog?> = mutableDialog.asStateFlow()
    /**
     * A snapshot-state list, so Compose sees each add and remove. Both happen in viewModelScope
     * coroutines or UI callbacks.
     */
    val toasts = mutableStateListOf<Toast>()

    /**
     * The toast is added only after verifyExistingEmail returns. It is removed after
     * autoCloseTimeoutMs; if the user closed it first, that later remove finds nothing.
     */
    fun onResendClicked() = request {
        accountService.verifyExistingEmail()
        val toast = Toast(message = R.string.verification_email_resent_toast_message)
        toasts.add(toast)
        delay(toast.autoCloseTimeoutMs)
        toasts.remove(toast)
    }

    fun onConfirmClicked() = request {
        val verified = userService.getEmailVerificationStatus().isVerified
        // With no verificationService the status is not recorded, but the dialog still shows.
        verificationService?.setVerified(verified)
        // Replaces any dialog already shown, so repeated confirms show only the latest result.
        mutableDialog.value = if (verified) VerificationDialog.Verified else VerificationDialog.NotVerified
    }

    fun onDialogDismissed() {
        mutableDialog.value = null
    }

    fun onToastDismissed(toast: Toast) {
        toasts.remove(toast)
    }

    private fun request(action: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "E-mail verification request failed")
                // Any other failure from either request ends here, and resend then shows no toast.
                mutableDialog.value = VerificationDialog.Error
            }
        }
    }
}
