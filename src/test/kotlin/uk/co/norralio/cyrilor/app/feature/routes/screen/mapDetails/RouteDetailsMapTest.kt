/*
 * Opens a freshly uploaded route's map from its details screen and reads the map view's style to
 * check the drawn track and the camera. openRouteOption starts at the details destination and
 * clicks the map option. The test then waits for the route layer before reading the route source's
 * line geometry. The back end is shared across the class, and earlier tests' route services are
 * dropped first.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.mapbox.geojson.LineString
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.map.mapView
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.cyrilor.app.feature.routes.openRouteOption
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.stubserver.ProgramBackEnd

/** Route details open the route on the map, its track drawn as a line under the camera. */
@RunWith(AndroidJUnit4::class)
class RouteDetailsMapTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun forgetServices() = forgetRouteServicesOfEarlierTests()

    @Test
    fun theRouteIsDrawnOnTheMap() {
        val serverId = runBlocking {
            backEnd.server.routesServiceFor("mapper6@example.org").uploadGpx(Files.createTempDirectory("map").toFile(), "Blencathra", 54.63 to -3.05, 54.64 to -3.06, 54.65 to -3.07)
        }
        // Returns the activity it opened, whose nav controller and window are read below.
        val main = compose.openRouteOption(SingleRouteDestination.Details(serverId = serverId), R.string.route_option_map)
        compose.waitForIdle()

        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Map::class))
        // The style loads asynchronously, so the check polls until the route layer exists. A
        // missing map view or style counts as not yet.
        compose.waitUntil(20_000) { main.window.decorView.mapView()?.mapboxMap?.style?.styleLayerExists(ROUTE_LAYER) == true }
        val mapboxMap = main.window.decorView.mapView()!!.mapboxMap
        val line = (mapboxMap.style!!.sources[ROUTE_SOURCE] as GeoJsonSource).geometry as LineString
        // Three points were uploaded, so the line has three coordinates.
        assertEquals(3, line.coordinates().size)
        // The track runs from 54.63 to 54.65, so a centred camera sits at 54.64, within 0.01.
        assertEquals(54.64, mapboxMap.cameraState.center.latitude(), 0.01)
    }
}
