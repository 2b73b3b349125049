/*
 * Connects the authenticator library's services to a BackendServer's URL for tests. All of them
 * share one SessionStorage. Login and refresh save their sessions into it, the user API receives
 * it through both AuthInterceptor and Authenticator, and a renewal after a refused call is saved
 * there too. Tests also read and replace the saved session directly, and signInNewUser registers
 * an account and saves the session it gets.
 */
package uk.co.norralio.authenticator

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.authenticator.auth2Api.Adb2cServiceImpl
import uk.co.norralio.authenticator.auth2Api.Auth2Api
import uk.co.norralio.authenticator.authapi.ApiConfiguration
import uk.co.norralio.authenticator.authapi.AuthServiceProvider
import uk.co.norralio.authenticator.login.LoginResponse
import uk.co.norralio.authenticator.marketing.EditMarketingPreferencesResponseHandler
import uk.co.norralio.authenticator.networking.CommonGetResponseHandler
import uk.co.norralio.authenticator.password.change.ChangePasswordResponseHandler
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.authenticator.session.AuthInterceptor
import uk.co.norralio.authenticator.session.Authenticator
import uk.co.norralio.authenticator.session.SessionStorage
import uk.co.norralio.authenticator.userapi.UserApiInjector
import uk.co.norralio.authenticator.userapi.UserService
import uk.co.norralio.authenticator.verification.email.VerifyChangeEmailResponseHandler
import uk.co.norralio.stubserver.BackendServer

/** The sign-in services of the authenticator library, pointed at the back-end replacement [server]. */
internal class SignInServices(server: BackendServer, context: Context) {
    /**
     * One Gson instance serves the session storage and every response handler below.
     */
    val gson = Gson()
    val sessionStorage = SessionStorage(context, gson)
    /**
     * The auth service calls the server's URL and shares the session storage with every other
     * service here.
     */
    val authService = AuthServiceProvider.createAuthService(ApiConfiguration("key", server.url, "app"), sessionStorage)
    /**
     * The Adb2c service uses a Retrofit Auth2Api on the same server together with the shared
     * storage, and it is handed to the Authenticator below.
     */
    val adb2c = Adb2cServiceImpl(
        Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create()).build().create(Auth2Api::class.java),
        "client", sessionStorage,
    )
    /**
     * The user API is built with the Authenticator and AuthInterceptor around the shared storage.
     * As AuthenticatorTest shows, a refused call there leads to a token refresh and a retry.
     */
    val userService = UserService(
        UserApiInjector.createUserApi("key", server.url, Authenticator(authService, adb2c, sessionStorage), AuthInterceptor(sessionStorage)),
        CommonGetResponseHandler(gson), EditMarketingPreferencesResponseHandler(gson),
        ChangePasswordResponseHandler(gson), VerifyChangeEmailResponseHandler(gson),
    )
}

/** Registers [email] on the back end and keeps the new session as the signed-in user's; gives the session. */
internal fun SignInServices.signInNewUser(email: String, firstName: String = "Pat", lastName: String = "Hill"): LoginResponse =
    runBlocking { authService.confirmRegistration(RegistrationRequest(email, firstName, lastName, "pw", "pw", "GB", true, "", "")) }
        .also { sessionStorage.saveToken(it) }
