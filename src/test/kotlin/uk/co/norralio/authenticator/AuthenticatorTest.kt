/*
 * Runs the authenticator library's sign-in flows against a BackendServer. SignInServices connects
 * the auth service, the session storage and the user service to the server's URL. Each test
 * registers a user first, because registration gives the session that the later steps use. The
 * tests cover login and logout with the saved session, refresh-token rotation, the OAuth
 * authorization-code exchange through Auth2ServiceImpl, and the user API renewing an expired
 * access token.
 */
package uk.co.norralio.authenticator

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.authenticator.auth2Api.Auth2Api
import uk.co.norralio.authenticator.auth2Api.Auth2ServiceImpl
import uk.co.norralio.authenticator.login.LoginException
import uk.co.norralio.authenticator.registration.RegistrationException
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.authenticator.token.TokenException
import uk.co.norralio.stubserver.BackendServer

/** Registration, sign-in and token refresh, the OAuth code exchange and the session's refresh on 401, on the back-end replacement. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AuthenticatorTest {

    /**
     * JUnit builds a new instance for each test, so each test starts its own server and has its
     * own accounts.
     */
    private val server = BackendServer().start()
    private val signIn = SignInServices(server, ApplicationProvider.getApplicationContext())
    private val authService = signIn.authService

    /**
     * Shuts the server down after each test.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * Passes the same password twice, as the password and its confirmation, and returns the
     * session that registration gives.
     */
    private suspend fun register(email: String, password: String) =
        authService.confirmRegistration(RegistrationRequest(email, "Al", "Ng", password, password, "GB", true, "", ""))

    @Test
    fun loginSavesTheSessionAndAFailedLoginRaisesLoginException() = runBlocking {
        register("al@example.org", "secret")
        // Logging out after registering makes the login below start with no saved session.
        authService.logoutUser()

        val session = authService.login("al@example.org", "secret")
        // A successful login saves the session it returns.
        assertEquals(session, authService.provideSavedToken())

        val failure = runCatching { authService.login("al@example.org", "wrong") }.exceptionOrNull()
        // A wrong password raises the specific InvalidCredentialsException rather than some other
        // failure.
        assertTrue(failure is LoginException.InvalidCredentialsException)

        authService.logoutUser()
        assertNull(authService.provideSavedToken())
    }

    @Test
    fun registrationStartsASessionThatIsRenewedOnceAndATakenEmailIsRefused() = runBlocking {
        val registered = register("dan@example.org", "pw")
        val taken = runCatching { register("dan@example.org", "pw") }.exceptionOrNull()
        assertTrue(taken is RegistrationException.UserAlreadyRegisteredException)

        val renewed = authService.refreshToken()
        assertEquals(renewed, authService.provideSavedToken())
        // The refresh saves the new session and issues a new refresh token.
        assertNotEquals(registered.refreshToken, renewed.refreshToken)

        // Putting the first session back makes the next refresh use a refresh token that has
        // already been spent. The server refuses it with CannotRefreshTokenException.
        signIn.sessionStorage.saveToken(registered)
        assertTrue(runCatching { authService.refreshToken() }.exceptionOrNull() is TokenException.CannotRefreshTokenException)
    }

    @Test
    fun authorizationCodeIsExchangedForAToken() = runBlocking {
        register("bea@example.org", "secret")
        // the web sign-in page of the code flow gives the code
        val http = OkHttpClient()
        // Signs in directly on the server's authorize endpoint over HTTP, as the web page of the
        // code flow would, and reads the code from the JSON reply.
        val page = Request.Builder().url(server.url + "auth/authorize")
            .post("""{"username":"bea@example.org","password":"secret"}""".toRequestBody("application/json".toMediaType())).build()
        val code = JsonParser.parseString(http.newCall(page).execute().body!!.string()).asJsonObject["code"].asString
        val auth2Api = Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create()).build()
            .create(Auth2Api::class.java)

        // The returned JWT is then sent as a Bearer token. A profile reply that names the user
        // shows that the token was issued for that account.
        val jwt = Auth2ServiceImpl(auth2Api, "client").getJwtTokenFromAuthorizationCode(code, "app://cb", "verifier")

        val profile = http.newCall(Request.Builder().url(server.url + "user/profile").header("Authorization", "Bearer $jwt").build()).execute()
        assertTrue(profile.body!!.string().contains("bea@example.org"))
    }

    @Test
    fun unauthorisedUserCallRefreshesTheTokenAndIsRetried() = runBlocking {
        val session = register("cy@example.org", "secret")
        // A copy of the session with a bad access token makes the next user API call unauthorised,
        // while its refresh token stays valid.
        signIn.sessionStorage.saveToken(session.copy(accessToken = "expired"))

        // The call succeeds only if the refused request led to a token refresh and a retry with
        // the new token.
        assertEquals("cy@example.org", signIn.userService.getUserProfile().email)

        val refreshed = signIn.sessionStorage.loadToken()!!
        assertNotEquals("expired", refreshed.accessToken)
        // The renewed session was saved with both a new access token and a new refresh token.
        assertNotEquals(session.refreshToken, refreshed.refreshToken)
    }
}
