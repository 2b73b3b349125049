/*
 * Signs a follower in on the device and stores a route for them. A second account, registered
 * straight over HTTP, posts a FLOODING condition on that route. The test then records along the
 * route in RecordAndFollow mode with simulated fixes until the alert's question shows, and checks
 * that it was not asked too early. It answers "still there" and polls the back end's search until
 * the condition carries one confirmation, then checks that the question has gone.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tracking.TrackingDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.cyrilor.app.feature.routes.storeRouteOnDevice
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingAndroidService
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.stubserver.ProgramBackEnd

/** Recording along a followed route, the user comes to a reported condition; the alert asks, and the answer reaches the back end. */
@RunWith(AndroidJUnit4::class)
class PathConditionAlertTest {
    companion object {
        /**
         * Class rule: one stub back end for every test in the class, reached both by the app and
         * by the raw HTTP calls below.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun forgetServicesOfEarlierTests() = forgetRouteServicesOfEarlierTests()

    /**
     * A blocking OkHttp POST of a JSON body to the stub server, with an optional bearer token,
     * that returns the response body as text. `use` closes the response; `!!` fails the test if
     * there is no body.
     */
    private fun post(path: String, body: String, token: String? = null): String = OkHttpClient().newCall(
        Request.Builder().url(backEnd.server.url + path).apply { token?.let { header("Authorization", "Bearer $it") } }
            .post(body.toRequestBody("application/json".toMediaType())).build(),
    ).execute().use { it.body!!.string() }

    @Test
    fun aConditionAheadOnTheRouteIsAskedAboutAndTheAnswerUploaded() {
        // The follower is the account signed in on the device; the condition is reported by a
        // separate account below.
        SignInServices(backEnd.server, app).signInNewUser("follower@example.org")
        // The local id opens the tracking screen; the server id ties the reported condition to the
        // same route.
        val (localId, serverId) = runBlocking {
            backEnd.server.storeRouteOnDevice(app, "planner@example.org", "Riverside", 54.4 to -3.2, 54.41 to -3.2)
        }
        // Registers the reporter and pulls its access token out of the JSON reply with a regex;
        // `!!` fails the test if no token is there.
        val token = Regex("\"accessToken\":\"([^\"]+)\"").find(post("auth/register", """{"email":"reporter@example.org","password":"pw"}"""))!!.groupValues[1]
        // The condition lies on the route's line at latitude 54.4021, 0.0021° north of its start,
        // and canRespond is true so the follower can be asked about it.
        post("path-conditions-api/v1/path-conditions", """{"category":"FLOODING","location":{"latitude":54.4021,"longitude":-3.2},"canRespond":true,"routeId":"$serverId"}""", token)

        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(TrackingDestination.Tracking(routeID = localId, trackingMode = TrackingMode.RecordAndFollow))
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Start").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Start").performClick()
        Robolectric.buildService(TrackingAndroidService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        // walking north along the route, 44 m a second, towards the flooding 240 m ahead
        val question = main.getString(R.string.path_condition_notification_question)
        // Fix n is at latitude 54.4 + 0.0004·n and time 1,000,000 + 1000·n ms. The post-increment
        // in `time` means n is read for both values before it grows; for example, fix 5 is at
        // 54.402 and 1,005,000 ms.
        var fixes = 0
        compose.waitUntil(20_000) {
            shadowOf(locationManager).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = 54.4 + 0.0004 * fixes; longitude = -3.2; time = 1_000_000L + 1_000L * fixes++; elapsedRealtimeNanos = time * 1_000_000
                },
            )
            // A full second of real time per fix gives the service time to check the position
            // against the condition before the screen is searched.
            Thread.sleep(1_000)
            compose.onAllNodesWithText(question).fetchSemanticsNodes().isNotEmpty()
        }
        // After the loop, fixes is one past the last fix sent, so fixes - 1 is the fix that
        // brought the question. If the question came after fix 5 (54.402), the check passes; after
        // fix 4 (54.4016), it fails.
        assertTrue(54.4 + 0.0004 * (fixes - 1) > 54.4019) // not asked before the user is within 20 m of it
        compose.onNodeWithText(main.getString(R.string.path_condition_flooding)).assertExists()
        // Clicked by its semantics action, not by a touch.
        compose.onNodeWithText(main.getString(R.string.path_condition_still_there)).performSemanticsAction(SemanticsActions.OnClick)

        val answered = awaitWithNetwork(main) {
            withContext(Dispatchers.IO) {
                // Searches all conditions with an empty query; `single()` throws unless exactly
                // one condition comes back.
                fun flooding() = JsonParser.parseString(post("path-conditions-api/v1/path-conditions/search-queries", "{}"))
                    .asJsonObject.getAsJsonArray("content").single().asJsonObject
                // Polls every 50 ms until the uploaded answer shows as a confirmationCount field;
                // this loop has no time limit of its own.
                while (!flooding().has("confirmationCount")) Thread.sleep(50)
                flooding()
            }
        }
        // One confirmation, from the follower's "still there".
        assertEquals(1, answered["confirmationCount"].asInt)
        compose.waitForIdle()
        // Once the answer is given and the UI is idle, no node with the question's text remains.
        assertEquals(0, compose.onAllNodesWithText(question).fetchSemanticsNodes().size)
    }
}
