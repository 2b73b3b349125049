/*
 * Tests the emergency-location API as the locate-me module provides it, against a back-end server
 * started per test. A user is registered to get a bearer token, and a position is posted through
 * the module's provider factory. The stored locations are then read back with the same token, and
 * the reply's id and the latitude must be among them.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.cyrilor.app.feature.locateMe.api.model.EmergencyRequest
import uk.co.norralio.cyrilor.app.feature.locateMe.di.LocateMeModule
import uk.co.norralio.cyrilor.app.feature.locateMe.di.LocateMeModule_ProvideEmergencyApiFactory
import uk.co.norralio.stubserver.BackendServer

class EmergencyApiTest {
    private val server = BackendServer().start()

    @After
    fun stop() = server.shutdown()

    /** The user's position is posted to the back end and kept as theirs. */
    @Test
    fun anEmergencyLocationIsStoredForTheSignedInUser() = runBlocking {
        // The registration reply is searched for accessToken with a regex; the test throws if
        // there is no body or no token.
        val token = OkHttpClient().newCall(
            Request.Builder().url(server.url + "auth/register")
                .post("""{"email":"lost@example.com","password":"pw"}""".toRequestBody("application/json".toMediaType())).build(),
        ).execute().use { Regex("\"accessToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
        // Builds the API through the module's provider, on a client that adds the bearer token to
        // each request, so the module's own API setup is exercised.
        fun api(token: String) = LocateMeModule_ProvideEmergencyApiFactory.provideEmergencyApi(LocateMeModule(), Retrofit.Builder().baseUrl(server.url)
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
            .addConverterFactory(GsonConverterFactory.create()).build())

        val sent = api(token).sendEmergencyLocation(EmergencyRequest(54.45, -3.05))
        assertTrue(sent.isSuccessful)
        val stored = OkHttpClient().newCall(Request.Builder().url(server.url + "outdoor-activity-api/v1/emergency-locations")
            .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
        // Both the id returned by the post and 54.45 must appear in the list stored for this
        // token's user.
        assertTrue(stored.contains(sent.body()!!.id) && stored.contains("54.45"))
    }
}
