package uk.co.norralio.cyrilor.app.feature.routes.screen.details

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import java.nio.file.Files
import androidx.navigation.NavDestination.Companion.hasRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.norralio.media.worker.awaitWithNetwork
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.openRouteOption
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.map.mapView
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.metadata.Metadata
import uk.co.norralio.route.model.route.segment.track.TrackModel
import uk.co.norralio.route.model.route.segment.track.TrackPoint
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel
import uk.co.norralio.route.repository.route.RouteRepositoryInjector
import uk.co.norralio.stubserver.ProgramBackEnd

/**
 * Stores on the device, as the program stores a route, "Fell circuit": a track through four points 100, 160, 130 and
 * 220 m high (150 m of ascent, 30 m of descent) and two named waypoints with their heights; gives its local id.
 */
fun storeFellCircuit(): Long = runBlocking {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val points = listOf(54.50 to 100.0, 54.51 to 160.0, 54.52 to 130.0, 54.53 to 220.0)
        .map { (lat, ele) -> TrackPoint(Coordinates(lat, -3.10), ele) }
    val route = Route(
        metadata = Metadata(name = "Fell circuit"),
        startCoordinates = points.first().coordinates,
        endCoordinates = points.last().coordinates,
        wayPoints = listOf(WayPointModel(Coordinates(54.505, -3.10), "Tarn", elevation = 120.0), WayPointModel(Coordinates(54.53, -3.10), "Summit cairn", elevation = 220.0)),
        tracks = listOf(TrackModel(trackSegments = mutableListOf(TrackSegmentModel(points.toMutableList())))),
    )
    RouteRepositoryInjector.getFlowRouteRepository(app).createLocalRoute(route).first()
}

/** A route's details show the ascent and descent of its elevation profile over its chart; the owner's route is edited from them. */
@RunWith(AndroidJUnit4::class)
class RouteDetailsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @Before
    fun forgetRoutesServiceOfEarlierTests() = forgetRouteServicesOfEarlierTests()

    @Test
    fun aRouteWithElevationsShowsItsAscentAndDescent() {
        val localId = storeFellCircuit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(SingleRouteDestination.Details(routeId = localId))

        // in the user's unit: metres, or feet (the default of a US locale)
        val shown = { text: String -> compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(20_000) { (shown("Ascent 150 m") && shown("Descent 30 m")) || (shown("Ascent 492 ft") && shown("Descent 98 ft")) }
    }

    /** The owner's route offers Edit: Create Route opens on its points, and the change saved there reaches the back end as the same route, as public as it was. */
    @Test
    fun theOwnersRouteIsEditedFromItsDetailsAndSavedInPlaceOnTheBackEnd() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val serverId = runBlocking {
            backEnd.server.routesServiceFor("editor47@example.org").uploadGpx(Files.createTempDirectory("edit").toFile(), "Tarn line", 54.40 to -3.10, 54.50 to -3.10)
        }
        val signIn = SignInServices(backEnd.server, app)
        signIn.sessionStorage.saveToken(runBlocking { signIn.authService.login("editor47@example.org", "pw") })
        val main = compose.openRouteOption(SingleRouteDestination.Details(serverId = serverId), R.string.route_option_edit)

        // Create Route holds the route's two points (0.1 degrees of latitude apart)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("11.12 km")).fetchSemanticsNodes().isNotEmpty() }
        // and in view: its map is on the route's middle (in the map's Mercator projection, a little north of the plain
        // average 54.45), zoomed to show it whole (not at the world's zoom 0)
        compose.waitUntil(20_000) { main.window.decorView.mapView()?.mapboxMap?.cameraState?.center?.latitude()?.let { kotlin.math.abs(it - 54.4500305) < 1e-6 } == true }
        val camera = main.window.decorView.mapView()!!.mapboxMap.cameraState
        assertEquals(-3.10, camera.center.longitude(), 1e-9)
        assertTrue("zoom ${camera.zoom}", camera.zoom in 9.0..13.0)
        compose.onNodeWithText(main.getString(R.string.create_route_save)).performClick()
        val inSheet = hasAnyAncestor(isDialog())
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodes(hasSetTextAction() and inSheet).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onAllNodes(hasSetTextAction() and inSheet).onFirst().performTextReplacement("Tarn line changed")
        // The sheet saves once it has read the route's draft; then the details of the route open.
        compose.waitUntil(20_000) {
            runCatching { compose.onNode(hasText(main.getString(R.string.create_route_save)) and inSheet).performClick() }
            shadowOf(Looper.getMainLooper()).idle()
            main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Details::class)
        }
        // The upload waits for a network, which the device then has.
        awaitWithNetwork(app) { withContext(Dispatchers.IO) { while (backEnd.server.routes.routes.getValue(serverId).name != "Tarn line changed") Thread.sleep(50) } }
        // still public, as it was (the save sheet started with its visibility)
        assertEquals("PUBLIC", backEnd.server.routes.routes.getValue(serverId).visibility)
    }
}
