/*
 * Keeps the flow's state in four flows: typed fields and their validity, loading and errors; the
 * current step; the dialog; and one-shot navigation events. onNextClicked acts on the current
 * step. Every call to the account service goes through request, which runs one at a time and turns
 * failures into dialogs. A refused new address shows the taken error and keeps the send button off
 * for a few seconds.
 */
package uk.co.norralio.cyrilor.app.feature.changeEmail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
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
import uk.co.norralio.authenticator.login.LoginException
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.changeEmail.model.ChangeEmailDialog
import uk.co.norralio.cyrilor.app.feature.changeEmail.model.ChangeEmailNavigation
import uk.co.norralio.cyrilor.app.feature.changeEmail.model.ChangeEmailStep
import uk.co.norralio.cyrilor.app.feature.changeEmail.model.ChangeEmailViewState
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingError
import uk.co.norralio.validation.rule.MaxLengthRule
import uk.co.norralio.validation.validate
import uk.co.norralio.validation.validator.Result
import uk.co.norralio.validation.validator.config.ValidationMeta

/**
 * Change the account's e-mail: the current password is checked by the account service, then
 * the new address is sent, which mails it a verification link; the last step offers the e-mail app
 * and sending the link again.
 */
class ChangeEmailViewModel @Inject constructor(
    private val accountService: AccountService,
) : ViewModel() {

    private val mutableViewState = MutableStateFlow(ChangeEmailViewState())
    private val mutableStep = MutableStateFlow<ChangeEmailStep>(ChangeEmailStep.CurrentPassword)
    private val mutableDialog = MutableStateFlow<ChangeEmailDialog?>(null)
    /**
     * The buffer of one lets tryEmit from plain handlers succeed while a collector is busy; with
     * replay 0, an event emitted with no collector is not kept.
     */
    private val navigationEvents = MutableSharedFlow<ChangeEmailNavigation>(extraBufferCapacity = 1)

    val viewState: StateFlow<ChangeEmailViewState> = mutableViewState.asStateFlow()
    val step: StateFlow<ChangeEmailStep> = mutableStep.asStateFlow()
    val dialog: StateFlow<ChangeEmailDialog?> = mutableDialog.asStateFlow()
    val events: SharedFlow<ChangeEmailNavigation> = navigationEvents.asSharedFlow()

    fun publishPassword(password: String) = mutableViewState.update {
        // Non-empty is the only local check; the account service judges the password.
        it.copy(password = password, isPasswordValid = password.isNotEmpty())
    }

    fun publishEmail(email: String) = mutableViewState.update {
        // Each keystroke clears shown errors and the taken status, so a stale error vanishes as
        // soon as the address is edited.
        it.copy(email = email, isEmailValid = emailError(email.trim()) == null, errors = emptySet(), emailErrorStatus = null)
    }

    /** Shows the new address's error, if it has one. */
    fun validateEmail() = mutableViewState.update { it.copy(errors = setOfNotNull(emailError(it.email.trim()))) }

    fun onNextClicked() {
        when (mutableStep.value) {
            // The step advances only if verifyPassword returns; a throw skips the step change and
            // request turns it into a dialog.
            ChangeEmailStep.CurrentPassword -> request {
                accountService.verifyPassword(mutableViewState.value.password)
                mutableStep.value = ChangeEmailStep.NewEmail
            }
            ChangeEmailStep.NewEmail -> sendNewEmail()
            ChangeEmailStep.Verification -> navigationEvents.tryEmit(ChangeEmailNavigation.EmailApp)
        }
    }

    fun onResendVerificationClicked() = sendNewEmail()

    /** The new-address step goes back to the password; the other steps leave the flow. */
    fun onBackClicked() {
        // From Verification, back leaves the flow rather than returning to the address step.
        if (mutableStep.value == ChangeEmailStep.NewEmail) {
            mutableStep.value = ChangeEmailStep.CurrentPassword
        } else {
            navigationEvents.tryEmit(ChangeEmailNavigation.GoBack)
        }
    }

    fun onDialogPositiveClicked() {
        mutableDialog.value = null
    }

    fun onDialogDismissed() {
        mutableDialog.value = null
    }

    /** Asks for the change from the current address to the typed one; the back end refuses an address already in use. */
    private fun sendNewEmail() = request {
        try {
            accountService.confirmChangeEmailVerification(accountService.userProfile().email, mutableViewState.value.email.trim())
            mutableStep.value = ChangeEmailStep.Verification
        } catch (e: CommonApiException.BadRequestException) {
            mutableViewState.update { it.copy(emailErrorStatus = R.string.change_email_taken_error, hasEmailTakenTimerFinished = false) }
            // A separate coroutine, so isLoading clears at once while the button stays off for the
            // wait.
            viewModelScope.launch {
                delay(EMAIL_TAKEN_WAIT_MILLIS)
                mutableViewState.update { it.copy(hasEmailTakenTimerFinished = true) }
            }
        }
    }

    private fun request(action: suspend () -> Unit) {
        // A second call while a request runs does nothing until the finally block clears the flag.
        if (mutableViewState.value.isLoading) return
        mutableViewState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: LoginException.InvalidCredentialsException) {
                mutableDialog.value = ChangeEmailDialog.WrongPassword
            } catch (e: Exception) {
                Timber.e(e, "Changing the e-mail failed")
                mutableDialog.value = ChangeEmailDialog.Error
            } finally {
                // Clears loading after success, failure or cancellation alike.
                mutableViewState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * A Failure reports the rule that failed: MaxLengthRule gives TooLong, any other rule gives
     * Invalid.
     */
    private fun emailError(email: String): OnboardingError? = when (val result = email.validate {
        maxLength(EMAIL_MAX_LENGTH)
        regex(ValidationMeta.EMAIL_PATTERN)
    }) {
        is Result.Success -> null
        is Result.Failure -> if (result.rule is MaxLengthRule<*>) OnboardingError.Email.TooLong.instance else OnboardingError.Email.Invalid.instance
    }

    private companion object {
        /**
         * Counted on the trimmed address.
         */
        const val EMAIL_MAX_LENGTH = 128
        const val EMAIL_TAKEN_WAIT_MILLIS = 3_000L
    }
}
