/*
 * Delegates AuthService to AuthApi, using one response handler per kind of call and keeping the
 * session storage as its only state. The token calls (login, registration and refresh) save
 * through SessionStorage.saveToken only after the handler returns a model. A failed call therefore
 * leaves the stored session as it was. The other calls touch no stored state. Link parsing is
 * passed straight to the three extractors.
 */
package uk.co.norralio.authenticator.authapi

import uk.co.norralio.authenticator.account.ValidateAccountResponseHandler
import uk.co.norralio.authenticator.login.LoginRequest
import uk.co.norralio.authenticator.login.LoginResponse
import uk.co.norralio.authenticator.login.LoginResponseHandler
import uk.co.norralio.authenticator.password.reset.ConfirmResetPasswordRequest
import uk.co.norralio.authenticator.password.reset.ConfirmResetPasswordResponse
import uk.co.norralio.authenticator.password.reset.ResetPasswordRequest
import uk.co.norralio.authenticator.password.reset.ResetPasswordResponseHandler
import uk.co.norralio.authenticator.password.reset.ValidateResetPasswordTokenRequest
import uk.co.norralio.authenticator.password.reset.link.ResetPasswordLinkExtractor
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.authenticator.registration.RegistrationResponseHandler
import uk.co.norralio.authenticator.session.SessionStorage
import uk.co.norralio.authenticator.token.RefreshTokenRequest
import uk.co.norralio.authenticator.token.TokenException
import uk.co.norralio.authenticator.token.TokenResponseHandler
import uk.co.norralio.authenticator.verification.link.ChangeEmailVerificationLinkExtractor
import uk.co.norralio.authenticator.verification.link.EmailVerificationLinkExtractor
import uk.co.norralio.authenticator.verification.registration.RegistrationVerificationRequest
import uk.co.norralio.authenticator.verification.registration.RegistrationVerificationResponseHandler

/**
 * Each call goes to the API and through its own response handler; a sign-in, a registration and
 * a refresh save the new tokens in the session storage, and logout clears them.
 */
internal class AuthServiceImpl(
    private val authApi: AuthApi,
    private val sessionStorage: SessionStorage,
    private val resetPasswordLinkExtractor: ResetPasswordLinkExtractor,
    private val emailVerificationLinkExtractor: EmailVerificationLinkExtractor,
    private val changeEmailVerificationLinkExtractor: ChangeEmailVerificationLinkExtractor,
    private val loginHandler: LoginResponseHandler,
    private val registrationHandler: RegistrationResponseHandler,
    private val registrationVerificationHandler: RegistrationVerificationResponseHandler,
    private val resetPasswordHandler: ResetPasswordResponseHandler,
    private val validateAccountHandler: ValidateAccountResponseHandler,
    private val tokenHandler: TokenResponseHandler
) : AuthService {

    /**
     * Returns whatever the storage holds, with no check of expiry.
     */
    override fun provideSavedToken(): LoginResponse? = sessionStorage.loadToken()

    /**
     * Logged in means only that a token response is stored; an expired access token still counts.
     */
    override fun isUserLogged(): Boolean = sessionStorage.loadToken() != null

    /**
     * Clears the local tokens only; no request goes to the server.
     */
    override fun logoutUser() = sessionStorage.clear()

    /**
     * The username goes into the LoginRequest's first field, just as the email does in
     * verifyPassword.
     */
    override suspend fun login(username: String, password: String): LoginResponse =
        loginHandler.extractModel(authApi.login(LoginRequest(username, password)))
            .also(sessionStorage::saveToken)

    override suspend fun refreshToken(): LoginResponse {
        // Without a stored refresh token, this fails with CannotRefreshTokenException before any
        // request is made.
        val refreshToken = sessionStorage.loadToken()?.refreshToken
            ?: throw TokenException.CannotRefreshTokenException("No refresh token stored")
        // The whole response replaces the stored one, refresh token included.
        return tokenHandler.extractModel(authApi.refreshToken(RefreshTokenRequest(refreshToken)))
            .also(sessionStorage::saveToken)
    }

    /**
     * Registration signs the user in: the returned tokens are saved as for a login, and failures
     * are mapped by the registration handler.
     */
    override suspend fun confirmRegistration(registrationRequest: RegistrationRequest): LoginResponse =
        registrationHandler.extractModel(authApi.register(registrationRequest))
            .also(sessionStorage::saveToken)

    /**
     * Returns the handler's model as it is; nothing is saved.
     */
    override suspend fun verifyRegistration(request: RegistrationVerificationRequest) =
        registrationVerificationHandler.extractModel(authApi.verifyRegistration(request))

    /**
     * The three reset calls share one handler. The Unit results are checked only for failure, and
     * the extracted value is dropped.
     */
    override suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequest) {
        resetPasswordHandler.extractModel(authApi.resetPassword(resetPasswordRequest))
    }

    override suspend fun validateResetPasswordToken(request: ValidateResetPasswordTokenRequest) {
        resetPasswordHandler.extractModel(authApi.validateResetPasswordToken(request))
    }

    override suspend fun confirmResetPassword(
        confirmResetPasswordRequest: ConfirmResetPasswordRequest
    ): ConfirmResetPasswordResponse =
        resetPasswordHandler.extractModel(authApi.confirmResetPassword(confirmResetPasswordRequest))

    /**
     * Uses the validate-account handler, so a wrong password or too many tries map to the login
     * exceptions rather than to plain bad requests. The session is not touched.
     */
    override suspend fun verifyPassword(email: String, password: String) {
        validateAccountHandler.extractModel(authApi.validateAccount(LoginRequest(email, password)))
    }

    /**
     * Link parsing is local and synchronous.
     */
    override fun getResetPasswordLinkParameters(link: String) = resetPasswordLinkExtractor.extract(link)

    override fun getEmailVerificationLinkParameters(link: String) = emailVerificationLinkExtractor.extract(link)

    override fun getChangeEmailVerificationLinkParameters(link: String) =
        changeEmailVerificationLinkExtractor.extract(link)
}
