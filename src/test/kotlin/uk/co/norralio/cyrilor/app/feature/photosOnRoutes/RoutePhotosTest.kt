/*
 * Drives MainActivity's route-photo screens against a stub back end that all tests in the class
 * share. The setup helper signs a new user in and keeps the bearer token that every HTTP call
 * uses. Through the back end's APIs it creates a route and attaches that many media items, then
 * saves a local route holding only the server id. It then navigates straight to the photo grid.
 * The tests act through the UI, then poll the back end's JSON until the upload, the report or the
 * full-route message appears. Each test signs in with its own email, so data from another test
 * never mixes in.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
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
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.photo.PhotoDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.report.ReportDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.routes.awaitValue
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.repository.route.RouteRepositoryInjector
import uk.co.norralio.stubserver.ProgramBackEnd

/** The photos of the signed-in user's route, in a grid and one a page. */
@RunWith(AndroidJUnit4::class)
class RoutePhotosTest {
    companion object {
        /**
         * A class rule with one server for every test here, which is why each test uses a
         * different account.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val http = OkHttpClient()
    /**
     * Filled by openRouteWithPhoto; until then, calls send an empty bearer value.
     */
    private var token = ""

    /** The route library's photo updater keeps the WorkManager it was built with: forgets it with the other services. */
    @Before
    fun forgetServicesOfEarlierTests() {
        // Besides the route services, three injector objects hold cached instances in private
        // fields. Setting them to null by reflection makes the next use build fresh ones for this
        // test's activity. A renamed field throws NoSuchFieldException here.
        forgetRouteServicesOfEarlierTests()
        listOf(
            uk.co.norralio.route.worker.photo.RoutePhotoUpdaterInjector to "updater",
            uk.co.norralio.route.worker.WorkerEnqueuerInjector to "workerEnqueuer",
            uk.co.norralio.media.worker.MediaUploaderInjector to "uploader",
        ).forEach { (injector, field) -> injector::class.java.getDeclaredField(field).apply { isAccessible = true }.set(injector, null) }
    }

    /**
     * Sends an authorised request and parses the reply as a JSON object. A null body keeps GET
     * bodiless, and a non-object reply throws.
     */
    private fun call(path: String, method: String = "GET", body: String? = null): JsonObject =
        http.newCall(Request.Builder().url(backEnd.server.url + path).header("Authorization", "Bearer $token")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** MainActivity on the photos grid of a route of [email] (signed in) that has [photos] photos on the back end; the route's server id. */
    private fun openRouteWithPhoto(email: String, photos: Int = 1): Pair<MainActivity, String> {
        token = SignInServices(backEnd.server, app).signInNewUser(email).accessToken
        // Creates a one-line route on the back end and keeps the id it returns.
        val serverId = call("route-api/v1/routes", "POST", """{"type":"FeatureCollection","metadata":{"name":"Tarn"},
            "features":[{"type":"Feature","properties":{},"geometry":{"type":"LineString","coordinates":[[-3.2,54.4],[-3.25,54.46]]}}]}""")["id"].asString
        // Creates one media item per order index and joins their references: photos = 2 gives
        // {"id":a,"order":0},{"id":b,"order":1}.
        val media = (0 until photos).joinToString(",") { order ->
            val id = call("media-api/v1/me/media", "POST", """{"files":{"large":{"url":"https://example.org/$order.jpg"}}}""")["id"].asString
            """{"id":"$id","order":$order}"""
        }
        // Attaches all media to the route in one PATCH, with the orders built above.
        call("route-api/v1/routes/$serverId", "PATCH", """{"media":[$media]}""")
        // The local route carries only the server id; the photo screen is opened by the local id
        // that save returns.
        val localId = runBlocking(Dispatchers.IO) { RouteRepositoryInjector.getLocalRepository(app).save(Route(serverId = serverId)) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(PhotoDestination.Photos(localId))
        // Returns only once at least one photo tile is on screen, so callers start from a loaded
        // grid.
        waitFor(hasContentDescription("Route photo"))
        return main to serverId
    }

    private fun waitFor(matcher: SemanticsMatcher) = compose.waitUntil(20_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aPhotoPickedFromTheLibraryIsUploadedToTheRoute() {
        val (main, serverId) = openRouteWithPhoto("photographer@example.org")
        compose.onNodeWithText("Add photos").performClick()
        waitFor(hasText("Choose from library"))
        compose.onNodeWithText("Choose from library").performClick()
        // Polls until Robolectric records an activity started for a result, which is the library
        // picker, and keeps its intent to answer it.
        val picker = compose.awaitValue { shadowOf(main).nextStartedActivityForResult }.intent
        // Three arbitrary bytes are enough here; what matters is the file name that reaches the
        // back end.
        val summit = File(app.cacheDir, "summit.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(summit)))

        val media = awaitWithNetwork(main) {
            withContext(Dispatchers.IO) {
                // Polls every 50 ms until the route lists two media items: the seeded one plus the
                // upload.
                while (call("route-api/v1/routes/$serverId")["media"].asJsonArray.size() < 2) Thread.sleep(50)
                call("route-api/v1/routes/$serverId")["media"].asJsonArray
            }
        }
        // Index 1 is the new item, after the seeded photo at order 0.
        assertEquals("summit.jpg", media[1].asJsonObject["fileName"].asString)
    }

    @Test
    fun aPhotoOpensFullScreenAndIsReported() {
        val (main, serverId) = openRouteWithPhoto("viewer@example.org")
        compose.onAllNodes(hasContentDescription("Route photo")).onFirst().performClick()
        waitFor(hasContentDescription("Photo options"))
        compose.onAllNodes(hasContentDescription("Photo options")).onFirst().performClick()
        waitFor(hasText("Report photo"))
        compose.onNodeWithText("Report photo").performClick()
        // takeIf yields null until the back stack's top is the Report destination, so awaitValue
        // keeps polling until navigation has happened.
        compose.awaitValue { main.appNavController().currentBackStackEntry!!.destination.takeIf { it.hasRoute(ReportDestination.Report::class) } }
        compose.onNodeWithText(main.getString(R.string.report_reason_unsafe)).performClick()
        compose.onNodeWithText(main.getString(R.string.report_text_hint)).performTextInput("Not of this route")
        compose.onNodeWithText(main.getString(R.string.report_submit)).performClick()

        // the report reaches the back end's moderation: the photo, in the context of its route
        val report = awaitWithNetwork(main) {
            withContext(Dispatchers.IO) {
                // Waits for any report, then single() requires that exactly one has reached
                // moderation.
                while (call("moderation-api/v1/reports")["content"].asJsonArray.size() == 0) Thread.sleep(50)
                call("moderation-api/v1/reports")["content"].asJsonArray.single().asJsonObject
            }
        }
        assertEquals("IMAGE", report["contentType"].asString)
        // The report's context is the route's server id, not the photo's.
        assertEquals(serverId, report["contextId"].asString)
    }

    /** A route holds 12 photos at most: adding to a full route tells so instead of offering the camera and the library. */
    @Test
    fun aFullRouteTakesNoMorePhotos() {
        // Seeds the route with exactly 12 photos, the stated limit.
        openRouteWithPhoto("collector@example.org", photos = 12)
        compose.onNodeWithText("Add photos").performClick()
        waitFor(hasText("A route can hold up to 12 photos."))
        // No library option is offered once the limit message shows.
        assertEquals(0, compose.onAllNodes(hasText("Choose from library")).fetchSemanticsNodes().size)
    }
}
