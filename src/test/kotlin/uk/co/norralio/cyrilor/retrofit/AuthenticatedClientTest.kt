/*
 * Signs an account in at a stub back end through TokenService, so that TokenStore holds an access
 * token, a refresh token and an expiry. The test then changes the stored state and calls
 * user/profile through the module's signed-in OkHttp client. In one test the access token is one
 * the server does not know. The call gets 401, the authenticator refreshes, and the retried call
 * succeeds. In the other the expiry is four minutes ahead, so the token is refreshed before the
 * call is sent. TokenStore is the one shared state. The token service writes it, ApiInterceptor2
 * is given it, and the test edits it directly. tokens() sets BACKEND_URL, and tearDown clears it.
 */
package uk.co.norralio.cyrilor.retrofit

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.cyrilor.TimeService
import uk.co.norralio.cyrilor.account.token.TokenApi
import uk.co.norralio.cyrilor.account.token.TokenService
import uk.co.norralio.cyrilor.account.token.TokenStore
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.cyrilor.content.Configuration as AppConfiguration

/**
 * INF2-14 (with INF2-1's TokenService): the signed-in client of the older network module. A call whose access token
 * the server no longer knows gets 401; the token is refreshed at the back end and the call goes through with the new one.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class AuthenticatedClientTest {
    /**
     * A new back end is started for each test instance; tearDown shuts it down.
     */
    private val server = BackendServer().start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Both the token service and ApiInterceptor2 get this store, so changes made by the test reach
     * the client.
     */
    private val store = TokenStore(context.getSharedPreferences("tokens", Context.MODE_PRIVATE))
    private val module = RetrofitModule()

    @After
    fun tearDown() {
        System.clearProperty(Configuration.BACKEND_URL)
        server.shutdown()
    }

    private fun tokens(): TokenService {
        System.setProperty(Configuration.BACKEND_URL, server.url)
        // The OAuth Retrofit is built from the module's own interceptors and a logging
        // interceptor, the same parts the app uses.
        val api = module.provideOauthRetrofit(module.provideOAuthInterceptor(), module.provideErrorHandlerInterceptor(), HttpLoggingInterceptor())
            .create(TokenApi::class.java)
        // Fixed client credentials for the token service's requests.
        val app = object : AppConfiguration.AppClientCredentialsProvider {
            override fun getClientID() = "app"
            override fun getClientSecret() = "secret"
        }
        return TokenService(app, TimeService(), api, store)
    }

    /** An account registered at the back end, signed in by the token service (a password grant). */
    private fun signedIn(email: String): TokenService {
        val body = """{"email":"$email","password":"pw"}""".toRequestBody("application/json".toMediaType())
        // Registers the account over plain HTTP; the response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(server.url + "auth/register").post(body).build()).execute().close()
        // first blocks until the password grant emits, so the store holds tokens before the test
        // goes on.
        return tokens().also { it.getUserToken(email, "pw").toBlocking().first() }
    }

    /**
     * Builds a new signed-in client for each call, with the authenticator, both interceptors and
     * logging, and requests the profile.
     */
    private fun profile(tokens: TokenService): Response =
        module.providesOkHttpClient(ApiAuthenticator2(tokens), ApiInterceptor2(store), TokenInterceptor2(tokens), HttpLoggingInterceptor())
            .newCall(Request.Builder().url(server.url + "user/profile").build()).execute()

    @Test
    fun callWithAnUnknownTokenIsRetriedWithARefreshedOne() {
        val tokens = signedIn("walker@example.org")
        // Kept so the test can show that the refresh also replaced the refresh token.
        val before = store.refreshToken
        store.accessToken = "forgotten-by-the-server"

        // A 200 response whose body holds the account's e-mail shows that the retried call ran
        // under the right account.
        profile(tokens).use { assertEquals(200, it.code); assertTrue(it.body!!.string().contains("walker@example.org")) }
        assertNotEquals(before, store.refreshToken)
        assertNotEquals("forgotten-by-the-server", store.accessToken)
    }

    /** A token about to expire (within 5 minutes) is refreshed before the call is sent. */
    @Test
    fun tokenAboutToExpireIsRefreshedFirst() {
        val tokens = signedIn("runner@example.org")
        val before = store.accessToken
        // 4 × 60,000 ms is 240,000 ms, inside the five-minute refresh window.
        store.tokenExpirationTimestamp = System.currentTimeMillis() + 4 * 60_000

        profile(tokens).use { assertEquals(200, it.code) }
        assertNotEquals(before, store.accessToken)
        // 50 × 60,000 ms is 3,000,000 ms; an expiry that far ahead shows that a new expiry was
        // written, not the four-minute one.
        assertTrue(store.tokenExpirationTimestamp > System.currentTimeMillis() + 50 * 60_000)
    }
}
