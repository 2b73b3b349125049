/*
 * Drives the app under Robolectric to report path conditions from the Maps tab and to answer one,
 * then checks each result on the back end over HTTP. Each test signs a user in and opens
 * MainActivity through a maps deep link centred at 54.45, -3.21. It then acts on the Compose UI
 * and polls the back end's search endpoint on the IO dispatcher inside awaitWithNetwork until the
 * expected report appears. The back end is one class rule for all three tests, and each test looks
 * for its own category (OTHER, FLOODING, FALLEN_TREE). WorkManager state is cleared before each
 * test, and the opened activity is ended after it.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.forgetWorkManagerOfEarlierTests
import uk.co.norralio.stubserver.ProgramBackEnd

/** A path condition reported from the Maps tab (at the map's centre, or where the user is); the conditions in the map's area, their details sheet and its answers. */
@RunWith(AndroidJUnit4::class)
class PathConditionsMapTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    /**
     * An empty rule launches no activity of its own; the tests build MainActivity with
     * Robolectric, and the rule works on the Compose content that activity shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Holds the controller of the activity openMap built, so closeMap can end it; it stays null
     * when a test fails before opening the map.
     */
    private var opened: ActivityController<MainActivity>? = null

    /** The map screen's flows stop with its activity. */
    @After
    fun closeMap() {
        // Runs the lifecycle in its own order (pause, stop, destroy); the safe calls do nothing
        // when no activity was opened.
        opened?.pause()?.stop()?.destroy()
    }

    /**
     * Runs before each test so that WorkManager work from earlier tests does not carry into this
     * one.
     */
    @Before
    fun forgetWorkOfEarlierTests() = forgetWorkManagerOfEarlierTests()

    /**
     * POSTs the body as JSON to the server's URL plus path and adds a bearer header only when a
     * token is given; use closes the response after its body is read, and the !! fails the test on
     * an empty body.
     */
    private fun post(path: String, body: String, token: String? = null): String = OkHttpClient().newCall(
        Request.Builder().url(backEnd.server.url + path).apply { token?.let { header("Authorization", "Bearer $it") } }
            .post(body.toRequestBody("application/json".toMediaType())).build(),
    ).execute().use { it.body!!.string() }

    /**
     * An empty search query ("{}") returns all reports; the objects under "content" are returned,
     * and a reply without that array throws.
     */
    private fun reports(): List<JsonObject> = JsonParser.parseString(post("path-conditions-api/v1/path-conditions/search-queries", "{}"))
        .asJsonObject.getAsJsonArray("content").map { it.asJsonObject }

    private fun others() = reports().filter { it["category"].asString == "OTHER" }

    /**
     * The query is appended after zoom=12, so it must begin with "&", as
     * "&overlays=os-obstacles-layer" does; opened is set before setup, so closeMap can end the
     * activity even if setup throws.
     */
    private fun openMap(query: String): MainActivity {
        val link = "app://uk.co.norralio.cyrilor/maps?lat=54.45&lon=-3.21&zoom=12$query"
        return Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).setData(Uri.parse(link))).also { opened = it }.setup().get()
    }

    /**
     * Matches on text or content description, because some controls carry their label only as a
     * description; throws once 20 seconds pass without a match.
     */
    private fun awaitText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text) or hasContentDescription(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aReportPickedOnTheMapIsUploaded() {
        SignInServices(backEnd.server, app).signInNewUser("reporter@example.org")
        val main = openMap("")
        awaitText(main.getString(R.string.create_report_title))
        // More than one node can carry this description, so the first one is tapped.
        compose.onAllNodes(hasContentDescription(main.getString(R.string.create_report_title))).onFirst().performClick()
        // The semantics action calls the node's click handler directly, without a touch at its
        // on-screen position.
        compose.onNodeWithText(main.getString(R.string.path_condition_other)).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(main.getString(R.string.create_report_other_hint)).performTextInput("A locked gate")
        compose.onNodeWithText(main.getString(R.string.create_report_send)).performSemanticsAction(SemanticsActions.OnClick)

        // The back end is polled every 50 ms until an OTHER report exists; single() then fails the
        // test if more than one is there.
        val report = awaitWithNetwork(main) {
            withContext(Dispatchers.IO) {
                while (others().isEmpty()) Thread.sleep(50)
                others().single()
            }
        }
        assertEquals("OTHER", report["category"].asString)
        assertEquals("A locked gate", report["otherText"].asString)
        // 54.45 is the deep link's centre latitude, so the report was placed at the map's centre.
        assertEquals(54.45, report["location"].asJsonObject["latitude"].asDouble, 1e-6)
    }

    @Test
    fun aReportOpenedWithoutAPointIsUploadedWhereTheUserIs() {
        SignInServices(backEnd.server, app).signInNewUser("rambler@example.org")
        // Location permission plus a last known fix of 53.0, -2.0 on both the GPS and fused
        // providers. That point is far from the map's centre (54.45, -3.21), so the uploaded
        // latitude shows which source was used.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        listOf(LocationManager.GPS_PROVIDER, LocationManager.FUSED_PROVIDER).forEach { provider ->
            shadowOf(locationManager).setProviderEnabled(provider, true)
            shadowOf(locationManager).setLastKnownLocation(provider, Location(provider).apply { latitude = 53.0; longitude = -2.0 })
        }
        val main = openMap("")
        awaitText(main.getString(R.string.create_report_title))
        // Instead of tapping, invokes CreateReportAction with the CreateReportViewModel from the
        // current back-stack entry's store, obtained through Hilt's factory, so the report is
        // opened without a point on the map.
        val entry = main.appNavController().currentBackStackEntry!!
        CreateReportAction(ViewModelProvider(entry, HiltViewModelFactory(main, entry))[CreateReportViewModel::class.java]).invoke()
        compose.onNodeWithText(main.getString(R.string.path_condition_flooding)).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(main.getString(R.string.create_report_send)).performSemanticsAction(SemanticsActions.OnClick)

        val report = awaitWithNetwork(main) {
            withContext(Dispatchers.IO) {
                // Filters by FLOODING rather than taking every report, since the shared back end
                // may already hold reports of other categories.
                while (reports().none { it["category"].asString == "FLOODING" }) Thread.sleep(50)
                reports().single { it["category"].asString == "FLOODING" }
            }
        }
        // Both values match the shadowed last known location, not the map's centre.
        assertEquals(53.0, report["location"].asJsonObject["latitude"].asDouble, 1e-6)
        assertEquals(-2.0, report["location"].asJsonObject["longitude"].asDouble, 1e-6)
    }

    @Test
    fun aConditionInTheMapsAreaOpensItsDetailsAndTakesStillThere() {
        SignInServices(backEnd.server, app).signInNewUser("hiker@example.org")
        // A second account, registered straight on the back end, posts the condition; its
        // accessToken is pulled from the JSON reply with a regex, and the !! fails the test if
        // none is found.
        val token = Regex("\"accessToken\":\"([^\"]+)\"").find(post("auth/register", """{"email":"walker@example.org","password":"pw"}"""))!!.groupValues[1]
        // The condition sits at 54.451, -3.211, just off the map's centre and so inside the area
        // it shows; canRespond true lets the details sheet take answers.
        post("path-conditions-api/v1/path-conditions", """{"category":"FALLEN_TREE","location":{"latitude":54.451,"longitude":-3.211},"canRespond":true}""", token)
        // The overlays parameter turns on the layer that draws conditions, so the fallen tree
        // shows on the map.
        val main = openMap("&overlays=os-obstacles-layer")
        val fallenTree = main.getString(R.string.path_condition_fallen_tree)
        awaitText(fallenTree)
        compose.onNodeWithText(fallenTree).performClick()
        // The responses string formatted with 0 and 0 shows that the details sheet opened with no
        // answers yet.
        awaitText(main.getString(R.string.path_condition_responses, 0, 0))
        // The sheet prints five decimals: 54.451 becomes "54.45100" and -3.211 becomes "-3.21100".
        compose.onNodeWithText("54.45100, -3.21100").assertExists()
        compose.onNodeWithText(main.getString(R.string.path_condition_still_there)).performSemanticsAction(SemanticsActions.OnClick)

        val answered = awaitWithNetwork(main) {
            withContext(Dispatchers.IO) {
                // Waits until any report carries confirmationCount, then takes the single
                // FALLEN_TREE report.
                while (reports().none { it.has("confirmationCount") }) Thread.sleep(50)
                reports().single { it["category"].asString == "FALLEN_TREE" }
            }
        }
        // One "still there" answer gives a confirmationCount of 1 and no rejection field.
        assertEquals(1, answered["confirmationCount"].asInt)
        assertEquals(false, answered.has("rejection"))
    }
}
