/*
 * Holds the registration form and runs the sign-up. The change handlers copy each typed value into
 * one view-state flow. register validates a snapshot locally and, when every field passes, calls
 * the account service on viewModelScope. Success is reported once through a buffered channel the
 * screen collects, while failed turns a failure into a field error or a message. isLoading guards
 * the submit and is cleared in every outcome.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.authenticator.CommonApiException
import uk.co.norralio.authenticator.registration.RegistrationException
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.network.NetworkService
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.onboarding.domain.validators.PasswordValidator
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.model.RegisterError
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.model.RegisterViewState
import uk.co.norralio.validation.rule.MaxLengthRule
import uk.co.norralio.validation.validate
import uk.co.norralio.validation.validator.Result
import uk.co.norralio.validation.validator.config.ValidationMeta

/**
 * Register an account: the form is checked field by field ([RegisterError]); a valid one
 * is sent to the account service, which signs the new user in, and [registered] tells the screen.
 */
class RegisterViewModel @Inject constructor(
    private val accountService: AccountService,
    private val networkService: NetworkService,
) : ViewModel() {

    private val mutableViewState = MutableStateFlow(RegisterViewState())
    /**
     * Buffered, so an event sent while the screen is not collecting waits in the channel instead
     * of suspending the request coroutine.
     */
    private val registeredEvents = Channel<Unit>(Channel.BUFFERED)

    val viewState: StateFlow<RegisterViewState> = mutableViewState.asStateFlow()
    val registered: Flow<Unit> = registeredEvents.receiveAsFlow()

    fun onFirstNameChanged(value: String) = mutableViewState.update { it.copy(firstName = value) }

    fun onLastNameChanged(value: String) = mutableViewState.update { it.copy(lastName = value) }

    fun onEmailChanged(value: String) = mutableViewState.update { it.copy(email = value) }

    fun onPasswordChanged(value: String) = mutableViewState.update { it.copy(password = value) }

    fun register() {
        // This snapshot is both validated and sent, so edits typed after the tap do not change the
        // request.
        val state = mutableViewState.value
        if (state.isLoading) return
        // At most one error per field, in field order. The email is trimmed before it is checked
        // and sent; the password never is.
        val errors = listOfNotNull(
            nameError(state.firstName, RegisterError.FirstName.TooShort.INSTANCE, RegisterError.FirstName.TooLong.INSTANCE),
            nameError(state.lastName, RegisterError.LastName.TooShort.INSTANCE, RegisterError.LastName.TooLong.INSTANCE),
            emailError(state.email.trim()),
            RegisterError.Password.Invalid.INSTANCE.takeUnless { PasswordValidator.instance.isValid(state.password) },
        )
        // Replaces the last submit's errors and message in one update. Loading is set only when
        // the request will actually go out.
        mutableViewState.update { it.copy(errors = errors, message = null, isLoading = errors.isEmpty()) }
        if (errors.isNotEmpty()) return
        viewModelScope.launch {
            try {
                // The confirmation repeats the password, and the country comes from the device's
                // default locale.
                accountService.register(
                    firstName = state.firstName.trim(),
                    lastName = state.lastName.trim(),
                    email = state.email.trim(),
                    password = state.password,
                    confirmPassword = state.password,
                    countryCode = Locale.getDefault().country,
                    termsAccepted = true,
                    dateOfBirth = "",
                    referralCode = "",
                )
                registeredEvents.send(Unit)
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled coroutine is not reported as a failed registration.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Registration failed")
                failed(e)
            } finally {
                // Runs on success, failure and cancellation alike, so the submit button is always
                // re-enabled.
                mutableViewState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Too many attempts becomes the email field's error. An IOException shows the no-internet text
     * only when the device reports no connection at that moment, and the generic text otherwise.
     */
    private fun failed(error: Exception) = mutableViewState.update {
        when (error) {
            is CommonApiException.TooManyAttemptsException -> it.copy(errors = listOf(RegisterError.Email.TooManyAttempts.INSTANCE))
            is RegistrationException.UserAlreadyRegisteredException -> it.copy(message = R.string.register_email_taken)
            is IOException -> it.copy(message = if (networkService.isNetworkConnected) R.string.generic_error_message else R.string.login_no_internet_message)
            else -> it.copy(message = R.string.generic_error_message)
        }
    }

    /**
     * Blank means too short, checked before trimming, while length is counted after trimming: for
     * example, "  Al  " passes as two characters.
     */
    private fun nameError(name: String, tooShort: RegisterError, tooLong: RegisterError): RegisterError? = when {
        name.isBlank() -> tooShort
        name.trim().length > ValidationMeta.NAME_MAX_LENGTH -> tooLong
        else -> null
    }

    /**
     * A failure reported by the max-length rule becomes TooLong; a failure of any other rule, such
     * as the pattern, becomes Invalid.
     */
    private fun emailError(email: String): RegisterError? = when (val result = email.validate {
        maxLength(EMAIL_MAX_LENGTH)
        regex(ValidationMeta.EMAIL_PATTERN)
    }) {
        is Result.Success -> null
        is Result.Failure -> if (result.rule is MaxLengthRule<*>) RegisterError.Email.TooLong.INSTANCE else RegisterError.Email.Invalid.INSTANCE
    }

    private companion object {
        const val EMAIL_MAX_LENGTH = 128
    }
}
