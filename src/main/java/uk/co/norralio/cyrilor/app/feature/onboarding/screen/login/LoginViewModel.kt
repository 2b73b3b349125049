/*
 * Holds the login form and runs a sign-in through AccountService. login reads the form at the tap,
 * marks it loading and signs in within viewModelScope. On success it sends
 * RequestLocationPermission through the navigation channel; on failure it turns the error into a
 * dialog. That dialog stays until dismissDialog clears it.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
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
import uk.co.norralio.authenticator.login.LoginException
import uk.co.norralio.cyrilor.app.core.feature.network.NetworkService
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.model.LoginDialog
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.model.LoginViewState
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingNavigation

/**
 * Log in with email and password through the account service. A rejected sign-in shows one of
 * [LoginDialog]'s dialogs; a signed-in user goes on to the permission steps.
 */
class LoginViewModel @Inject constructor(
    private val accountService: AccountService,
    private val networkService: NetworkService,
) : ViewModel() {

    private val mutableViewState = MutableStateFlow(LoginViewState())
    private val mutableDialog = MutableStateFlow<LoginDialog?>(null)
    /**
     * A buffered channel: a navigation event sent while no one collects waits for the next
     * collector and is delivered once, to one collector.
     */
    private val navigationEvents = Channel<OnboardingNavigation>(Channel.BUFFERED)

    val viewState: StateFlow<LoginViewState> = mutableViewState.asStateFlow()
    val dialog: StateFlow<LoginDialog?> = mutableDialog.asStateFlow()
    val navigation: Flow<OnboardingNavigation> = navigationEvents.receiveAsFlow()

    fun onEmailChanged(email: String) = mutableViewState.update { it.copy(email = email) }

    fun onPasswordChanged(password: String) = mutableViewState.update { it.copy(password = password) }

    fun login() {
        val state = mutableViewState.value
        // A second tap while a sign-in runs does nothing; the screen also disables the button
        // then.
        if (state.isLoading) return
        mutableViewState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                accountService.login(state.email.trim(), state.password)
                navigationEvents.send(OnboardingNavigation.RequestLocationPermission)
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled scope ends without a dialog; the finally block
                // still clears loading.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Login failed")
                mutableDialog.value = dialogFor(e)
            } finally {
                // Clears loading on success, failure and cancellation alike.
                mutableViewState.update { it.copy(isLoading = false) }
            }
        }
    }

    fun dismissDialog() {
        mutableDialog.value = null
    }

    /**
     * Picks the dialog from the error's type, checked in order. For example, an IOException gives
     * a general error while the network is connected and the no-internet dialog while it is not.
     */
    private fun dialogFor(error: Exception): LoginDialog = when (error) {
        // the token endpoint answers a wrong email or password with a rejected grant
        is LoginException, is CommonApiException.BadRequestException, is CommonApiException.UnauthorizedException ->
            LoginDialog.InvalidCredentials.INSTANCE
        is CommonApiException.TooManyAttemptsException -> LoginDialog.TooManyAttempts.INSTANCE
        is IOException -> if (networkService.isNetworkConnected) LoginDialog.GeneralError.INSTANCE else LoginDialog.NoInternetConnection.INSTANCE
        else -> LoginDialog.GeneralError.INSTANCE
    }
}
