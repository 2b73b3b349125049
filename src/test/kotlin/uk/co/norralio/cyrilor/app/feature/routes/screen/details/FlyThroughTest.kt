/*
 * Uploads a short route to the programmed back end and opens its fly-through from the details
 * screen by server id. It checks the navigation destination and the speed preselected for the
 * route's length. It then checks that the map camera moves along the route after fast is chosen
 * and play is pressed. The waits poll the compose tree or the map camera, because the screen and
 * map update asynchronously.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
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
import uk.co.norralio.cyrilor.app.feature.routes.awaitValue
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.cyrilor.app.feature.routes.openRouteOption
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.stubserver.ProgramBackEnd

/** The fly-through starts at the speed for the route's length, and its camera travels along the route at the chosen one. */
@RunWith(AndroidJUnit4::class)
class FlyThroughTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun forgetServices() = forgetRouteServicesOfEarlierTests()

    @Test
    fun theCameraFliesAlongTheRoute() {
        // about 1.1 km north: the default speed is "very slow"
        val serverId = runBlocking {
            // uploadGpx gives the server id that the details destination is opened with.
            backEnd.server.routesServiceFor("flyer6@example.org").uploadGpx(Files.createTempDirectory("fly").toFile(), "Skiddaw", 54.60 to -3.10, 54.61 to -3.10)
        }
        val main = compose.openRouteOption(SingleRouteDestination.Details(serverId = serverId), R.string.route_option_fly_through)
        // Lets navigation settle, so the back stack's current entry is the fly-through destination
        // when checked.
        compose.waitForIdle()
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.FlyThrough::class))

        // The speed options appear only after the screen has loaded. Waiting up to 20 s avoids a
        // missing-node failure on the selection check below.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(main.getString(R.string.fly_through_speed_very_slow))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(main.getString(R.string.fly_through_speed_very_slow)).assertIsSelected()
        compose.onNodeWithText(main.getString(R.string.fly_through_speed_fast)).performClick()
        compose.onNodeWithText(main.getString(R.string.fly_through_play)).performClick()
        // The route runs from latitude 54.60 to 54.61. A camera latitude above 54.605 means the
        // camera has passed the route's halfway point.
        compose.awaitValue { main.window.decorView.mapView()?.mapboxMap?.cameraState?.center?.latitude()?.takeIf { it > 54.605 } }
    }
}
