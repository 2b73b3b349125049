/*
 * Checks the home screen's last-opened routes in a Robolectric MainActivity over a per-test stub
 * back end. One test writes a route's metadata, with a current lastOpenedAt, straight into the
 * local metadata store. It then follows "See all" to the full list, opens the card and checks the
 * navigation destinations and the id passed. The other test creates two local routes, opens each
 * route's details through the nav controller and goes back to Home. It then waits for both names
 * in the last-opened section.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened

import android.app.Application
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.route.model.api.v1.search.PageParameters
import uk.co.norralio.route.model.api.v1.search.SearchRequest
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector
import uk.co.norralio.stubserver.ProgramBackEnd
import kotlinx.coroutines.flow.first
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.metadata.Metadata
import uk.co.norralio.route.repository.route.RouteRepositoryInjector

/** Home's "See all" opens the full list of the routes opened last, under their day; a card opens the route's details. */
@RunWith(AndroidJUnit4::class)
class LastOpenedRoutesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A plain rule, so each test gets a fresh back end rather than one shared across the class.
     */
    @get:Rule
    val backEnd = ProgramBackEnd()

    @Test
    fun seeAllListsTheRoutesOpenedLastAndACardOpensItsDetails() {
        val localId = runBlocking {
            val routes = backEnd.server.routesServiceFor("opener5@example.org")
            routes.uploadGpx(Files.createTempDirectory("opened").toFile(), "Helvellyn edge", 54.52 to -3.01, 54.53 to -3.02)
            // The search uses the lower-case word, and single fails unless exactly one route
            // matches. Setting lastOpenedAt to now places the route under today's heading.
            val route = routes.search(SearchRequest(name = "helvellyn", pageParameters = PageParameters())).content.single()
                .apply { lastOpenedAt = System.currentTimeMillis() }
            val store = FlowRouteMetadataRepositoryInjector.getLocalRouteMetadataRepository(ApplicationProvider.getApplicationContext<Application>())
            // The value of insertRoute becomes localId, the local id the details destination must
            // carry.
            withContext(Dispatchers.IO) { store.insertRoute(route) }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home's first sections fill the screen: its list scrolls to the last-opened routes once they show
        compose.waitUntil(20_000) { runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("See all")) }.isSuccess }
        // Clicked through its semantics action rather than a touch gesture.
        compose.onNodeWithText("See all").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()

        val navController = main.appNavController()
        assertTrue(navController.currentBackStackEntry!!.destination.hasRoute(HomeDestination.LastOpenedRoutes::class))
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Helvellyn edge")).fetchSemanticsNodes().isNotEmpty() }
        // The route opened just now is grouped under the "Today" heading.
        compose.onNodeWithText("Today").assertExists()

        // The name can show more than once, so the first match is clicked.
        compose.onAllNodes(hasText("Helvellyn edge")).onFirst().performClick()
        compose.waitForIdle()
        val entry = navController.currentBackStackEntry!!
        assertTrue(entry.destination.hasRoute(SingleRouteDestination.Details::class))
        // The card opens details by the local id, not a server id.
        assertEquals(localId, entry.toRoute<SingleRouteDestination.Details>().routeId)
    }

    @Test
    fun twoRoutesOpenedAreListedInHomesLastOpenedSection() {
        // Called in the test body, since this class has no @Before.
        forgetRouteServicesOfEarlierTests()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val ids = runBlocking {
            val routes = RouteRepositoryInjector.getFlowRouteRepository(app)
            listOf("Skiddaw path", "Grisedale pike").map { name ->
                val start = Coordinates(54.60, -3.10)
                // Start and end share one point, and first takes the id that the creation flow
                // yields.
                routes.createLocalRoute(Route(metadata = Metadata(name = name), startCoordinates = start, endCoordinates = start)).first()
            }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ids.forEachIndexed { index, id ->
            main.appNavController().navigate(SingleRouteDestination.Details(routeId = id))
            // Each route's name must show before the next navigation, so both details screens are
            // on the back stack in order.
            compose.waitUntil(20_000) { compose.onAllNodes(hasText(listOf("Skiddaw path", "Grisedale pike")[index])).fetchSemanticsNodes().isNotEmpty() }
        }
        // Back, through both routes' details, to Home
        repeat(2) { main.onBackPressedDispatcher.onBackPressed(); compose.waitForIdle() }
        // Two back presses pop both details screens, leaving Home.
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(HomeDestination.Home::class))

        compose.waitUntil(20_000) { runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("See all")) }.isSuccess }
        // Both names must appear in Home's section. Neither was inserted as opened directly, so
        // opening their details is what lists them.
        compose.waitUntil(20_000) {
            listOf("Skiddaw path", "Grisedale pike").all { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
