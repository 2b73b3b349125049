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
import org.junit.Rule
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

/** ACT-1/2/3/7: the activities kept on the device are listed by the profile's activities link; one opens its overview, then its trail on the map, or is saved as a route. */
@RunWith(AndroidJUnit4::class)
class MyActivitiesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun View.find(): MapView? = this as? MapView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find() } }

    /** Keeps an activity with a two-point track, climbing 45.5 m, on the device and opens the profile's activities link. */
    private fun openActivitiesWithOne(): MainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val track = mutableListOf(TrackPoint(Coordinates(54.45, -3.21), elevation = 120.0), TrackPoint(Coordinates(54.46, -3.20), elevation = 165.5))
        ActivityUploadWorker.store(
            app,
            Activity(characteristics = Characteristics(distance = 1500.0, duration = 3_909_000L, date = 1_700_000_000_000L), metadata = Metadata(name = "Morning fell run"), trackSegments = mutableListOf(TrackSegment(trackPoints = track))),
        )
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/activities"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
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
        val file = java.io.File(androidx.core.content.ContextCompat.getExternalFilesDirs(app, null).first(), "gpx/activity-1.gpx")
        compose.waitUntil(10_000) { file.exists() && file.length() > 0 }
        assertEquals(2, Regex("<trkpt lat=\"54.4[56]\" lon=\"-3.2[01]?\"").findAll(file.readText()).count())
    }

    @Test
    fun anActivityOpensItsOverviewAndItsMap() {
        val main = openActivitiesWithOne()
        compose.onNodeWithText("Morning fell run").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Distance: 1.50 km")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Duration: 1:05:09").assertExists()

        compose.onNodeWithText("Show on map").performClick()
        compose.waitForIdle()
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleActivityDestination.Map::class))
        val map = requireNotNull(main.window.decorView.find())
        val source = map.mapboxMap.style!!.sources["activity-track"] as GeoJsonSource
        assertEquals(2, (source.geometry as LineString).coordinates().size)
    }

    @Test
    fun anActivitySavedAsARouteOpensTheSaveSheetWithItsTrackAsTheDraft() {
        val main = openActivitiesWithOne()
        compose.onNodeWithText("Morning fell run").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Save as route")).fetchSemanticsNodes().isNotEmpty() }
        // The small test screen's bottom navigation covers the last button of the overview.
        compose.onNodeWithText("Save as route").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Save::class) }

        val app = ApplicationProvider.getApplicationContext<Application>()
        val draft = runBlocking { DraftRepositoryInjector.getFlowDraftRepository(app).getDraft(DraftType.PLANNING).first() }!!.toDomain()
        assertEquals(listOf(54.45 to -3.21, 54.46 to -3.20), draft.wayPoints.map { it.coordinates.latitude to it.coordinates.longitude })
        assertEquals(45.5, draft.characteristics.ascent, 0.001)
    }
}
