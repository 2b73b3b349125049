package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.route.repository.route.RouteRepositoryInjector
import uk.co.norralio.stubserver.ProgramBackEnd

/** RT-1/RT-5: a route that the Routes tab finds on the back end opens its details, fetched by its server id. */
@RunWith(AndroidJUnit4::class)
class RoutesTabTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The routes service is kept for the process; this test's application talks to this test's server. */
    @Before
    fun forgetRoutesServiceOfEarlierTests() {
        RouteRepositoryInjector::class.java.getDeclaredField("routesService").apply { isAccessible = true }.set(RouteRepositoryInjector, null)
    }

    @Test
    fun aFoundRouteOpensItsDetails() {
        val dir = Files.createTempDirectory("routes-tab").toFile()
        val serverId = runBlocking { backEnd.server.routesServiceFor("finder5@example.org").uploadGpx(dir, "Scafell ridge", 54.45 to -3.21, 54.46 to -3.20) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_routes)).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Scafell ridge")).fetchSemanticsNodes().isNotEmpty() }
        // The route's marker on the map picks it; the sheet then shows its card.
        compose.onNodeWithText("\u25B2 Scafell ridge").performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasText("Scafell ridge")).onFirst().performClick()
        compose.waitForIdle()

        val entry = main.appNavController().currentBackStackEntry!!
        assertTrue(entry.destination.hasRoute(SingleRouteDestination.Details::class))
        assertEquals(serverId, entry.toRoute<SingleRouteDestination.Details>().serverId)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Scafell ridge")).fetchSemanticsNodes().isNotEmpty() }
    }
}
