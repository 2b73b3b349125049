/*
 * Builds a fully wired authentication service. The configuration overload turns an
 * ApiConfiguration into an AuthApi, then hands off to the AuthApi overload, so both paths share
 * one wiring routine. That routine creates the link extractors and the response handlers, then
 * passes them positionally into AuthServiceImpl together with the API and the session storage.
 * Every response handler receives the same Gson instance, so one custom parser configuration
 * applies to all response parsing. The caller owns the session storage passed in, and the returned
 * service keeps it.
 */
package uk.co.norralio.authenticator.authapi

import com.google.gson.Gson
import uk.co.norralio.authenticator.account.ValidateAccountResponseHandler
import uk.co.norralio.authenticator.login.LoginResponseHandler
import uk.co.norralio.authenticator.password.reset.ResetPasswordResponseHandler
import uk.co.norralio.authenticator.password.reset.link.ResetPasswordLinkExtractor
import uk.co.norralio.authenticator.registration.RegistrationResponseHandler
import uk.co.norralio.authenticator.session.SessionStorage
import uk.co.norralio.authenticator.token.TokenResponseHandler
import uk.co.norralio.authenticator.verification.link.ChangeEmailVerificationLinkExtractor
import uk.co.norralio.authenticator.verification.link.EmailVerificationLinkExtractor
import uk.co.norralio.authenticator.verification.registration.RegistrationVerificationResponseHandler

object AuthServiceProvider {
    /**
     * @param apiConfiguration the api version and endpoint to work with.
     * @param sessionStorage object used to contain the session data.
     * @param gson used to parse the responses from the API.
     *
     * @return an instance of an authentication service.
     */
    fun createAuthService(
        apiConfiguration: ApiConfiguration,
        sessionStorage: SessionStorage,
        gson: Gson = Gson()
    ): AuthService {
        // The configuration is resolved into an API client first, so the rest of the wiring only
        // ever deals with an AuthApi.
        val authApi = AuthApiInjector.createAuthApi(apiConfiguration)
        return createAuthService(authApi, sessionStorage, gson)
    }

    /**
     * @param authApi the api version and endpoint to work with.
     * @param sessionStorage object used to contain the session data.
     * @param gson used to parse the responses from the API.
     *
     * @return an instance of an authentication service.
     */
    fun createAuthService(
        authApi: AuthApi,
        sessionStorage: SessionStorage,
        gson: Gson = Gson()
    ): AuthService {
        // Unlike the response handlers below, the link extractors are built without the Gson
        // instance.
        val resetPasswordLinkExtractor = ResetPasswordLinkExtractor()
        val emailVerificationLinkExtractor = EmailVerificationLinkExtractor()
        val changeEmailVerificationLinkExtractor =
            ChangeEmailVerificationLinkExtractor()
        val loginHandler =
            LoginResponseHandler(gson)
        val registrationHandler =
            RegistrationResponseHandler(gson)
        val resetPasswordHandler =
            ResetPasswordResponseHandler(gson)
        val registrationVerificationHandler =
            RegistrationVerificationResponseHandler(gson)
        val validateAccountHandler =
            ValidateAccountResponseHandler(gson)
        val tokenHandler =
            TokenResponseHandler(gson)

        // The arguments are positional, and this order differs from the order the handlers were
        // built in. Registration verification comes before reset password, so match it to the
        // constructor's parameter order when editing.
        return AuthServiceImpl(
            authApi,
            sessionStorage,
            resetPasswordLinkExtractor,
            emailVerificationLinkExtractor,
            changeEmailVerificationLinkExtractor,
            loginHandler,
            registrationHandler,
            registrationVerificationHandler,
            resetPasswordHandler,
            validateAccountHandler,
            tokenHandler
        )
    }
}
