package uk.co.norralio.authenticator

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.authenticator.auth2Api.Adb2cServiceImpl
import uk.co.norralio.authenticator.auth2Api.Auth2Api
import uk.co.norralio.authenticator.authapi.ApiConfiguration
import uk.co.norralio.authenticator.authapi.AuthServiceProvider
import uk.co.norralio.authenticator.marketing.EditMarketingPreferencesResponseHandler
import uk.co.norralio.authenticator.networking.CommonGetResponseHandler
import uk.co.norralio.authenticator.password.PasswordException
import uk.co.norralio.authenticator.password.change.ChangePasswordResponseHandler
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.authenticator.session.AuthInterceptor
import uk.co.norralio.authenticator.session.Authenticator
import uk.co.norralio.authenticator.session.SessionStorage
import uk.co.norralio.authenticator.userapi.UserApiInjector
import uk.co.norralio.authenticator.userapi.UserService
import uk.co.norralio.authenticator.verification.email.ChangeEmailConfirmationRequest
import uk.co.norralio.authenticator.verification.email.VerifyChangeEmailRequest
import uk.co.norralio.authenticator.verification.email.VerifyChangeEmailResponseHandler
import uk.co.norralio.authenticator.verification.email.VerifyEmailTokenQueriesRequest
import uk.co.norralio.stubserver.BackendServer

/** AUT-7: a signed-in user changes the e-mail address with the token mailed to the new one. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UserServiceEmailChangeTest {
    private val server = BackendServer().start()
    private val gson = Gson()
    private val sessionStorage = SessionStorage(ApplicationProvider.getApplicationContext(), gson)
    private val authService = AuthServiceProvider.createAuthService(ApiConfiguration("key", server.url, "app"), sessionStorage)
    private val adb2c = Adb2cServiceImpl(
        Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create()).build().create(Auth2Api::class.java),
        "client", sessionStorage,
    )
    private val userService = UserService(
        UserApiInjector.createUserApi("key", server.url, Authenticator(authService, adb2c, sessionStorage), AuthInterceptor(sessionStorage)),
        CommonGetResponseHandler(gson), EditMarketingPreferencesResponseHandler(gson),
        ChangePasswordResponseHandler(gson), VerifyChangeEmailResponseHandler(gson),
    )

    @After fun stop() = server.shutdown()

    @Test
    fun newEmailIsTakenWithTheMailedTokenAndAnUnknownTokenIsRefused() = runBlocking {
        authService.confirmRegistration(RegistrationRequest("ann@example.org", "Ann", "Lee", "pw", "pw", "GB", true, "", ""))

        userService.confirmChangeEmailVerification(ChangeEmailConfirmationRequest("ann@example.org", "ann@new.org"))
        val token = server.outbox.entries.single { it.value == "ann@new.org" }.key
        assertTrue(userService.validateEmailVerificationToken(VerifyEmailTokenQueriesRequest("ann@new.org", token)))

        val refused = runCatching { userService.verifyChangeEmail(VerifyChangeEmailRequest("unknown")) }.exceptionOrNull()
        assertTrue(refused is PasswordException.Reset.InvalidTokenException)

        userService.verifyChangeEmail(VerifyChangeEmailRequest(token))
        assertEquals("ann@new.org", userService.getUserProfile().email)
        assertEquals("ann@new.org", userService.getEmailVerificationStatus().email)
    }
}
