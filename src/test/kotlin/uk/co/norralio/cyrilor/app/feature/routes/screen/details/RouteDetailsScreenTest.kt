package uk.co.norralio.cyrilor.app.feature.routes.screen.details

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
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

/** RT-5: a route's details show the ascent and descent of its elevation profile over its chart. */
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
}
