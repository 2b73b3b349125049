/*
 * Checks that a trial product counts as redeemable only while the account's subscription list has
 * no entry with that product id. The first check uses the stub back end and a freshly registered
 * account's token. The second uses a MockWebServer that answers with one subscription for the
 * product. service() writes the base URL into the BACKEND_URL system property before it builds the
 * client, and tearDown clears it so the value does not carry into later tests.
 */
package uk.co.norralio.cyrilor.landrover

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.cyrilor.landrover.api.products.SubscriptionTrialService
import uk.co.norralio.cyrilor.landrover.api.products.SubscriptionsApi
import uk.co.norralio.stubserver.BackendServer

class SubscriptionTrialServiceTest {

    /**
     * A new back end is started for each test instance and shut down in tearDown.
     */
    private val server = BackendServer().start()

    @After
    fun tearDown() {
        System.clearProperty(Configuration.BACKEND_URL)
        server.shutdown()
    }

    private fun signIn(): String {
        val body = """{"email":"rover@example.org","password":"pw"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.url + "auth/register").post(body).build()
        // Pulls accessToken out of the registration response with a regex; the !! operators throw
        // if the body is missing or has no token. use closes the response.
        return OkHttpClient().newCall(request).execute().use { Regex("\"accessToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
    }

    private fun service(baseUrl: String, token: String = ""): SubscriptionTrialService {
        // The property stays set until tearDown, so each call to service() overwrites it with that
        // call's base URL.
        System.setProperty(Configuration.BACKEND_URL, baseUrl)
        // Every request gets an Authorization header of "Bearer " followed by the token; the
        // MockWebServer case passes no token.
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        // Builds the API straight from Retrofit with the Gson converter and the RxJava 2 call
        // adapter, so canBeRedeemed can be waited on with blockingGet.
        val api = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(SubscriptionsApi::class.java)
        return SubscriptionTrialService(api)
    }

    @Test
    fun yearTrialIsRedeemableOnlyWhileNoSubscriptionHasItsProduct() {
        // A newly registered account has no subscriptions, so the year product is redeemable.
        assertEquals(true, service(server.url, signIn()).canBeRedeemed("land_rover_year").blockingGet())

        // use shuts the mock server down after the block; its single queued response is taken by
        // the one canBeRedeemed call.
        MockWebServer().use { web ->
            web.enqueue(MockResponse().setBody("""{"subscriptions":[{"productId":"land_rover_year"}]}"""))
            assertEquals(false, service(web.url("/").toString()).canBeRedeemed("land_rover_year").blockingGet())
        }
    }
}
