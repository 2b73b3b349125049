/*
 * Seeds one recorded activity with a two-point track and opens the activities list by deep link.
 * The tests then take it to four places: a GPX export, the overview and its map, a route draft
 * saved from its track, and the options menu's rename and delete. Those last edits are also
 * checked on the back end with direct HTTP calls. Each test starts from openActivitiesWithOne and
 * waits on UI text, navigation destinations, files or server state.
 */
package uk.co.norralio.cyrilor.app.feature.activities

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.geojson.LineString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.ClassRule
import uk.co.norralio.media.worker.forgetWorkManagerOfEarlierTests
import org.junit.Rule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.stubserver.ProgramBackEnd
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.model.activity.Characteristics
import uk.co.norralio.activities.model.activity.Metadata
import uk.co.norralio.activities.model.activity.TrackPoint
import uk.co.norralio.activities.model.activity.TrackSegment
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.activity.SingleActivityDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import uk.co.norralio.route.draft.DraftType
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.repository.draft.DraftRepositoryInjector
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.trail.core.model.map.Coordinates

/**
 * The activities kept on the device are listed by the profile's activities link; one opens its overview (in the
 * user's units, the en-US default: miles), then its trail on the map, its GPX, or is saved as a route; its options rename or
 * delete it, on the back end too.
 */
@RunWith(AndroidJUnit4::class)
class MyActivitiesTest {
    /**
     * A class rule: the back end is shared by every test here.
     */
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun forgetWorkOfEarlierTests() = forgetWorkManagerOfEarlierTests()

    /**
     * Depth-first search of the view tree. It returns the first MapView found in child order, or
     * null.
     */
    private fun View.find(): MapView? = this as? MapView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find() } }

    /** Keeps a recorded activity (413 m in 150 s) with a two-point track, climbing 45.5 m, on the device and opens the profile's activities link. */
    private fun openActivitiesWithOne(): MainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The points are 150 s apart, and the elevation rises from 120.0 to 165.5, a 45.5 m climb,
        // which the draft's ascent must match.
        val track = mutableListOf(
            TrackPoint(Coordinates(54.45, -3.21), elevation = 120.0, time = 1_700_000_000L),
            TrackPoint(Coordinates(54.46, -3.20), elevation = 165.5, time = 1_700_000_150L),
        )
        ActivityUploadWorker.store(
            app,
            Activity(characteristics = Characteristics(distance = 413.0, duration = 150L, movingTime = 150L, date = 1_700_000_000_000L), metadata = Metadata(name = "Morning fell run"), trackSegments = mutableListOf(TrackSegment(trackPoints = track))),
        )
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/activities"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Waits until the seeded activity is listed.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Morning fell run")).fetchSemanticsNodes().isNotEmpty() }
        return main
    }

    @Test
    fun anActivityIsExportedAsGpx() {
        openActivitiesWithOne()
        compose.onNodeWithText("Morning fell run").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Export GPX")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Export GPX").performScrollTo().performClick()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The GPX is expected in the "gpx" folder of the first external files directory.
        val file = java.io.File(androidx.core.content.ContextCompat.getExternalFilesDirs(app, null).first(), "gpx/activity-1.gpx")
        // The export runs asynchronously, so the test waits until the file exists and is
        // non-empty.
        compose.waitUntil(20_000) { file.exists() && file.length() > 0 }
        // Both points must appear as trkpt elements. The optional last digit accepts -3.2 as a way
        // of writing -3.20.
        assertEquals(2, Regex("<trkpt lat=\"54.4[56]\" lon=\"-3.2[01]?\"").findAll(file.readText()).count())
        // The two time elements come from the points' times in seconds, 150 s apart, written in
        // UTC.
        assertEquals(listOf("2023-11-14T22:13:20Z", "2023-11-14T22:15:50Z"), Regex("<time>([^<]+)</time>").findAll(file.readText()).map { it.groupValues[1] }.toList())
    }

    @Test
    fun anActivityOpensItsOverviewAndItsMap() {
        val main = openActivitiesWithOne()
        compose.onNodeWithText("Morning fell run").performClick()
        // 413 m is 0.2566 mi, shown with one decimal as 0.3mi.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Distance: 0.3mi")).fetchSemanticsNodes().isNotEmpty() }
        // 150 s is shown as 0:02:30, and moving time is also 150 s.
        compose.onNodeWithText("Duration: 0:02:30").assertExists()
        compose.onNodeWithText("Moving time: 0:02:30").assertExists()

        compose.onNodeWithText("Show on map").performClick()
        compose.waitForIdle()
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleActivityDestination.Map::class))
        // Fails if no MapView is in the window.
        val map = requireNotNull(main.window.decorView.find())
        val source = map.mapboxMap.style!!.sources["activity-track"] as GeoJsonSource
        // The track source's line has one coordinate per track point.
        assertEquals(2, (source.geometry as LineString).coordinates().size)
    }

    @Test
    fun anActivitySavedAsARouteKeepsItsTrackAsTheDraftAndBackLeavesTheOverviewAfterwards() {
        val main = openActivitiesWithOne()
        compose.onNodeWithText("Morning fell run").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Save as route")).fetchSemanticsNodes().isNotEmpty() }
        // The small test screen's bottom navigation covers the last button of the overview.
        compose.onNodeWithText("Save as route").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Save::class) }

        val app = ApplicationProvider.getApplicationContext<Application>()
        // Saving as a route writes the track into the PLANNING draft. It is read back here and
        // mapped to the domain model.
        val draft = runBlocking { DraftRepositoryInjector.getFlowDraftRepository(app).getDraft(DraftType.PLANNING).first() }!!.toDomain()
        // The waypoints keep the track's coordinates in order.
        assertEquals(listOf(54.45 to -3.21, 54.46 to -3.20), draft.wayPoints.map { it.coordinates.latitude to it.coordinates.longitude })
        assertEquals(45.5, draft.characteristics.ascent, 0.001)

        // saved, the route's details show over the overview; Back returns to the overview, and Back again leaves it
        compose.onNodeWithText(main.getString(R.string.create_route_save)).performSemanticsAction(SemanticsActions.OnClick)
        // the upload's status reaches the sheet through LiveData, posted to the main looper
        compose.waitUntil(20_000) {
            // Runs the queued main-looper tasks on every poll. Until they run, the navigation to
            // the route details cannot happen.
            shadowOf(Looper.getMainLooper()).idle()
            main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Details::class)
        }
        // The first Back returns from the route details to the activity overview. The second Back,
        // below, returns to the profile's activities list.
        main.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleActivityDestination.Overview::class))
        main.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(UserProfileDestination.UserActivities::class))
    }

    @Test
    fun anActivityIsRenamedAndDeletedFromItsOptionsOnTheBackEndToo() {
        // Signing in before opening gives the app a user to send edits for. The same access token
        // is used below to read that user's activities straight from the back end.
        val token = SignInServices(backEnd.server, ApplicationProvider.getApplicationContext()).signInNewUser("runner@example.org").accessToken
        val main = openActivitiesWithOne()
        // Lists the user's activities on the back end and pulls every "name" value out of the JSON
        // with a regex. It returns an empty list when there are none.
        fun remoteNames() = OkHttpClient().newCall(
            Request.Builder().url(backEnd.server.url + "tracked-activity-api/v1/activity").header("Authorization", "Bearer $token").build(),
        ).execute().use { response -> Regex("\"name\":\"([^\"]+)\"").findAll(response.body!!.string()).map { it.groupValues[1] }.toList() }

        compose.onNodeWithContentDescription("Options").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Edit activity")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Edit activity").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Name")).fetchSemanticsNodes().isNotEmpty() }
        // Replaces the existing name rather than appending to it.
        compose.onNodeWithText("Name").performTextReplacement("Fell race")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Fell race")).fetchSemanticsNodes().isNotEmpty() }
        // sent, the activity keeps the server's id, which its delete then names
        awaitWithNetwork(main) { withContext(Dispatchers.IO) { while (ActivityUploadWorker.storedActivities(main).single().serverId == null) Thread.sleep(50) } }
        // The back end must hold exactly one activity, carrying the new name.
        assertEquals(listOf("Fell race"), remoteNames())

        compose.onNodeWithContentDescription("Options").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Delete activity")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Delete activity").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Fell race")).fetchSemanticsNodes().isEmpty() }
        // Polls the back end every 50 ms until no names remain, then returns that last, empty
        // reading for the assertion.
        assertEquals(emptyList<String>(), awaitWithNetwork(main) { withContext(Dispatchers.IO) { while (remoteNames().isNotEmpty()) Thread.sleep(50); remoteNames() } })
    }
}
