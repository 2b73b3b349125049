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
import uk.co.norralio.authenticator.password.reset.ConfirmResetPasswordRequest
import uk.co.norralio.authenticator.password.reset.ResetPasswordRequest
import uk.co.norralio.authenticator.password.reset.ValidateResetPasswordTokenRequest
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

/** Flows that go on with a token mailed by the back end: password reset (AUT-2) and e-mail change (AUT-7). */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MailedTokenFlowsTest {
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

    private fun mailedToken(email: String) = server.outbox.entries.single { it.value == email }.key

    @Test
    fun passwordIsResetWithTheMailedTokenAndAnUnknownTokenIsRefused() = runBlocking {
        authService.confirmRegistration(RegistrationRequest("bo@example.org", "Bo", "Ray", "old", "old", "GB", true, "", ""))
        server.outbox.clear()

        authService.resetPassword(ResetPasswordRequest("bo@example.org"))
        val token = mailedToken("bo@example.org")
        val refused = runCatching { authService.validateResetPasswordToken(ValidateResetPasswordTokenRequest("bo@example.org", "unknown")) }
        assertTrue(refused.exceptionOrNull() is PasswordException.Reset.InvalidTokenException)
        authService.validateResetPasswordToken(ValidateResetPasswordTokenRequest("bo@example.org", token))

        assertEquals("bo@example.org", authService.confirmResetPassword(ConfirmResetPasswordRequest("bo@example.org", token, "new")).email)
        authService.logoutUser()
        assertEquals("Bearer", authService.login("bo@example.org", "new").tokenType)
    }

    @Test
    fun newEmailIsTakenWithTheMailedTokenAndAnUnknownTokenIsRefused() = runBlocking {
        authService.confirmRegistration(RegistrationRequest("ann@example.org", "Ann", "Lee", "pw", "pw", "GB", true, "", ""))

        userService.confirmChangeEmailVerification(ChangeEmailConfirmationRequest("ann@example.org", "ann@new.org"))
        val token = mailedToken("ann@new.org")
        assertTrue(userService.validateEmailVerificationToken(VerifyEmailTokenQueriesRequest("ann@new.org", token)))

        val refused = runCatching { userService.verifyChangeEmail(VerifyChangeEmailRequest("unknown")) }.exceptionOrNull()
        assertTrue(refused is PasswordException.Reset.InvalidTokenException)

        userService.verifyChangeEmail(VerifyChangeEmailRequest(token))
        assertEquals("ann@new.org", userService.getUserProfile().email)
        assertEquals("ann@new.org", userService.getEmailVerificationStatus().email)
    }
}
