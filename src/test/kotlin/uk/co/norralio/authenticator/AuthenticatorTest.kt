package uk.co.norralio.authenticator

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.authenticator.auth2Api.Adb2cServiceImpl
import uk.co.norralio.authenticator.auth2Api.Auth2Api
import uk.co.norralio.authenticator.auth2Api.Auth2ServiceImpl
import uk.co.norralio.authenticator.authapi.ApiConfiguration
import uk.co.norralio.authenticator.authapi.AuthServiceProvider
import uk.co.norralio.authenticator.login.LoginException
import uk.co.norralio.authenticator.login.LoginResponse
import uk.co.norralio.authenticator.marketing.EditMarketingPreferencesResponseHandler
import uk.co.norralio.authenticator.networking.CommonGetResponseHandler
import uk.co.norralio.authenticator.password.change.ChangePasswordRequest
import uk.co.norralio.authenticator.password.change.ChangePasswordResponseHandler
import uk.co.norralio.authenticator.session.AuthInterceptor
import uk.co.norralio.authenticator.session.Authenticator
import uk.co.norralio.authenticator.session.SessionStorage
import uk.co.norralio.authenticator.userapi.UserApiInjector
import uk.co.norralio.authenticator.userapi.UserService
import uk.co.norralio.authenticator.verification.email.VerifyChangeEmailResponseHandler

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AuthenticatorTest {

    private val server = MockWebServer().apply { start() }
    private val baseUrl = server.url("/").toString()
    private val gson = Gson()
    private val sessionStorage = SessionStorage(ApplicationProvider.getApplicationContext(), gson)
    private val authService =
        AuthServiceProvider.createAuthService(ApiConfiguration("key", baseUrl, "app"), sessionStorage)
    private val auth2Api = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build().create(Auth2Api::class.java)

    @After
    fun tearDown() = server.shutdown()

    private fun tokens(access: String, refresh: String) =
        gson.toJson(LoginResponse(access, 3600, 3600, refresh, "Bearer"))

    private fun json(code: Int, body: String) = MockResponse().setResponseCode(code).setBody(body)

    @Test
    fun loginSavesTheSessionAndAFailedLoginRaisesLoginException() = runBlocking {
        server.enqueue(json(200, tokens("access-1", "refresh-1")))
        authService.login("user@example.com", "secret")

        val request = server.takeRequest()
        assertEquals("/auth/login", request.path)
        assertEquals("key", request.getHeader("Apikey"))
        assertTrue(request.body.readUtf8().contains("\"username\":\"user@example.com\""))
        assertEquals("access-1", authService.provideSavedToken()?.accessToken)

        server.enqueue(json(400, """{"code":"OS-003","message":"bad","errorId":"1","timestamp":"t"}"""))
        val failure = runCatching { authService.login("user@example.com", "wrong") }.exceptionOrNull()
        assertTrue(failure is LoginException.InvalidCredentialsException)

        authService.logoutUser()
        assertNull(authService.provideSavedToken())
    }

    @Test
    fun authorizationCodeIsExchangedForAToken() = runBlocking {
        server.enqueue(json(200, tokens("jwt", "r")))
        val token = Auth2ServiceImpl(auth2Api, "client").getJwtTokenFromAuthorizationCode("code", "app://cb", "verifier")

        assertEquals("jwt", token)
        val form = server.takeRequest().body.readUtf8()
        assertTrue(form.contains("grant_type=authorization_code") && form.contains("code_verifier=verifier"))
    }

    @Test
    fun unauthorisedUserCallRefreshesTheTokenAndIsRetried() = runBlocking {
        sessionStorage.saveToken(LoginResponse("stale", 3600, 3600, "refresh-1", "Bearer"))
        val authenticator = Authenticator(authService, Adb2cServiceImpl(auth2Api, "client", sessionStorage), sessionStorage)
        val userApi = UserApiInjector.createUserApi("key", baseUrl, authenticator, AuthInterceptor(sessionStorage))
        val userService = UserService(
            userApi,
            CommonGetResponseHandler(gson),
            EditMarketingPreferencesResponseHandler(gson),
            ChangePasswordResponseHandler(gson),
            VerifyChangeEmailResponseHandler(gson)
        )
        server.enqueue(json(401, ""))
        server.enqueue(json(200, tokens("fresh", "refresh-2")))
        server.enqueue(json(200, "{}"))

        userService.changePassword(ChangePasswordRequest("old", "new"))

        assertEquals("Bearer stale", server.takeRequest().getHeader("Authorization"))
        assertTrue(server.takeRequest().body.readUtf8().contains("refresh_token=refresh-1"))
        val retried = server.takeRequest()
        assertEquals("/user/password/change", retried.path)
        assertEquals("Bearer fresh", retried.getHeader("Authorization"))
        assertEquals("refresh-2", sessionStorage.loadToken()?.refreshToken)
    }
}
