/*
 * Drives a reset-password screen. Emails passed to publish(email) go through a validation
 * pipeline, started in init, that keeps the email and its validity in the view state.
 * resetPassword runs one request at a time: it sets loading, calls the use case with the stored
 * email, then either tracks analytics and sets success to 1, or maps the exception to a dialog.
 * Dialogs stay in a StateFlow until dismissDialog clears them, while navigation events are
 * one-shot.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.authenticator.password.PasswordException
import uk.co.norralio.cyrilor.app.core.feature.network.NetworkService
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.onboarding.domain.ResetPasswordUseCase
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset.model.ResetPasswordDialog
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset.model.ResetPasswordNavigation
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset.model.ResetPasswordViewState
import uk.co.norralio.validation.validate
import uk.co.norralio.validation.validator.Result
import uk.co.norralio.validation.validator.config.ValidationMeta

internal open class ResetPasswordViewModel(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val analyticsService: AnalyticsService,
    private val networkService: NetworkService,
    application: Application,
    private val dispatchers: CoroutineDispatcher
) : AndroidViewModel(application) {

    /**
     * Holds the running reset request so resetPassword can ignore taps while one is still active.
     */
    private var fallbackJob: Job? = null

    private val mutableViewState = MutableStateFlow(ResetPasswordViewState("", false, false))
    private val mutableDialog = MutableStateFlow<ResetPasswordDialog?>(null)
    private val mutableNavigation = MutableSharedFlow<ResetPasswordNavigation>()
    private val mutableEmail = MutableStateFlow("")
    private val mutableSuccess = MutableStateFlow(0)

    private val validationResults: Flow<Result> = mutableEmail
        .onEach { email ->
            updateViewState { state ->
                // If the current state of email is invalid we must remain invalid until the first
                // publish of a validation result has emitted a successful state
                val isValidEmailBasedOnHistory = state.isValidEmail && email.isNotEmpty()
                state.copy(email = email, isValidEmail = isValidEmailBasedOnHistory)
            }
        }
        .map { email ->
            Timber.i("Validating email")
            // A Success result needs both rules to pass: at most 128 characters and a match
            // against EMAIL_PATTERN.
            email.validate {
                maxLength(128)
                regex(ValidationMeta.EMAIL_PATTERN)
            }
        }
        .onEach { result ->
            updateViewState { state ->
                val isSuccessResult = result is Result.Success
                state.copy(isValidEmail = isSuccessResult)
            }
        }
        .flowOn(dispatchers)

    val viewState: StateFlow<ResetPasswordViewState> = mutableViewState.asStateFlow()
    val dialog: StateFlow<ResetPasswordDialog?> = mutableDialog.asStateFlow()
    val success: StateFlow<Int> = mutableSuccess.asStateFlow()
    val navigation: SharedFlow<ResetPasswordNavigation> = mutableNavigation.asSharedFlow()

    init {
        viewModelScope.launch {
            // The pipeline is a cold flow, so nothing is validated unless it is collected; this
            // collection lasts as long as viewModelScope.
            validationResults.collect()
        }
    }

    fun updateViewState(block: (ResetPasswordViewState) -> ResetPasswordViewState) {
        mutableViewState.update(block)
    }

    fun publish(email: String) {
        viewModelScope.launch {
            // MutableStateFlow ignores a value equal to its current one, so publishing the same
            // email twice validates it only once.
            mutableEmail.emit(email)
        }
    }

    fun publish(message: ResetPasswordDialog) {
        viewModelScope.launch {
            mutableDialog.emit(message)
        }
    }

    fun dismissDialog() {
        // A dialog stays set until this clears it, and re-publishing an equal dialog while it is
        // still set emits nothing new.
        mutableDialog.value = null
    }

    fun navigate(navigation: ResetPasswordNavigation) {
        viewModelScope.launch {
            // This shared flow has no replay, so a navigation event emitted while nobody is
            // collecting is lost.
            mutableNavigation.emit(navigation)
        }
    }

    /** Sends the link to the form's email: a success shows the summary, a failure its dialog. */
    fun resetPassword() {
        if (fallbackJob?.isActive == true) return
        fallbackJob = viewModelScope.launch {
            loading(true)
            try {
                // Uses the email that the validation pipeline last stored, whether or not it
                // passed validation.
                reset(viewState.value.email)
                loading(false)
                handleReset()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope is not shown to the user as a general
                // error.
                throw e
            } catch (e: Exception) {
                fallback(e)
            }
        }
    }

    private fun loading(isLoading: Boolean) {
        updateViewState { state -> state.copy(isLoading = isLoading) }
    }

    private suspend fun reset(email: String) {
        Timber.i("Resetting password")
        resetPasswordUseCase.execute(email)
    }

    private suspend fun handleReset() {
        Timber.i("Reset successful")
        analyticsService.track(AnalyticsEvent(LegacyEventName.ResetPassword).copyWith(getApplication<Application>()))
        // Because success is a StateFlow, a second successful reset emits nothing new; the value
        // stays 1.
        mutableSuccess.emit(1)
    }

    private fun fallback(throwable: Throwable) {
        Timber.e("Reset failed: $throwable")
        // Loading is cleared here because an exception skips the loading(false) call in
        // resetPassword.
        updateViewState { state -> state.copy(isLoading = false) }

        // UserNotFoundException shows IncorrectEmail, IOException shows a connection-dependent
        // dialog, and any other exception shows GeneralError.
        when (throwable) {
            is PasswordException.Reset.UserNotFoundException -> {
                publish(ResetPasswordDialog.IncorrectEmail.INSTANCE)
            }
            is IOException -> {
                // Only report a missing connection when the device is actually offline
                if (networkService.isNetworkConnected) {
                    publish(ResetPasswordDialog.GeneralError.INSTANCE)
                } else {
                    publish(ResetPasswordDialog.NoInternetConnection.INSTANCE)
                }
            }
            else -> {
                publish(ResetPasswordDialog.GeneralError.INSTANCE)
            }
        }
    }
}
