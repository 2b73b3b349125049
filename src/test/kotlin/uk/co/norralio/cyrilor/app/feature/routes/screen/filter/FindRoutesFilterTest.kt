/*
 * Drives the Routes tab's filter sheet in a Robolectric-built MainActivity against a stub back
 * end. It checks that a route type, a provider or a minimum rating narrows the route list. Each
 * test seeds routes through a routes service for its own address, builds the activity and opens
 * the sheet with openFilter. It then picks a criterion, applies it with the show-routes button and
 * waits for the excluded route's name to vanish. All three tests share one back end held as a
 * class rule, and the route services kept from earlier tests are dropped before each one.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.stubserver.ProgramBackEnd

/** The Routes tab's filter sheet keeps its criteria, its providers picker, its rating and its order in the filter, and the routes are found again. */
@RunWith(AndroidJUnit4::class)
class FindRoutesFilterTest {
    /**
     * An empty compose rule hooks onto the activity each test builds itself rather than launching
     * one.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @Before
    fun forgetRoutesServiceOfEarlierTests() {
        forgetRouteServicesOfEarlierTests()
    }

    private fun openFilter(main: MainActivity, vararg routes: String) {
        compose.onNodeWithText(main.getString(R.string.bottom_nav_routes)).performClick()
        // Each named route must show before the sheet opens, so the filter starts from a loaded
        // list. A name that never shows fails the wait after 20 seconds.
        routes.forEach { name -> compose.waitUntil(20_000) { compose.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty() } }
        compose.onNodeWithText(main.getString(R.string.routes_filter)).performClick()
        compose.waitForIdle()
    }

    @Test
    fun aRouteTypeKeepsToItsRoutesAndTheOrderIsKept() {
        runBlocking {
            val routes = backEnd.server.routesServiceFor("filter6@example.org")
            val dir = Files.createTempDirectory("filter").toFile()
            // The last point sits 0.0001 degrees from the first, so this track closes on itself,
            // while Line walk's ends lie apart. Only the circular type should keep this route.
            routes.uploadGpx(dir, "Loop walk", 54.45 to -3.21, 54.46 to -3.20, 54.4501 to -3.2101)
            routes.uploadGpx(dir, "Line walk", 54.40 to -3.10, 54.42 to -3.08)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openFilter(main, "Loop walk", "Line walk")

        val circular = main.getString(R.string.route_type_circular)
        compose.onNodeWithText(circular).performScrollTo().performClick()
        // The click counts as done only once the circular option reports itself selected.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(circular) and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(main.getString(R.string.routes_filter_sort)).performScrollTo().performClick()
        // Sort labels come from the model module's resources, not the app's.
        compose.onNodeWithText(main.getString(uk.co.norralio.model.R.string.sort_option_distance_desc)).performClick()
        compose.onNodeWithText(main.getString(R.string.routes_filter_show_routes)).performScrollTo().performClick()
        // Line walk leaving the list is the sign that the filter was applied.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Line walk")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Loop walk").assertExists()
        // With the circular type set, the button's label carries " (1)". The sort order chosen
        // above is not counted in it.
        compose.onNodeWithText(main.getString(R.string.routes_filter) + " (1)").performClick()
        compose.onNodeWithText(main.getString(R.string.routes_filter_sort)).performScrollTo().performClick()
        // Reopening the sheet shows distance-descending still selected, so the order outlives
        // applying the filter.
        compose.onNodeWithText(main.getString(uk.co.norralio.model.R.string.sort_option_distance_desc)).assertIsSelected()
    }

    @Test
    fun aProviderKeepsToItsRoutes() {
        runBlocking {
            val routes = backEnd.server.routesServiceFor("provider6@example.org")
            val dir = Files.createTempDirectory("providers").toFile()
            val id = routes.uploadGpx(dir, "Ranger trail", 54.30 to -3.00, 54.31 to -3.01)
            // Only Ranger trail gets an origin provider, and that provider's name is what the
            // picker lists.
            routes.updateRoute(id, """{"metadata":{"origin":{"provider":{"id":"rangers","name":"Lake Rangers"}}}}""")
            routes.uploadGpx(dir, "Fell walk", 54.40 to -3.10, 54.42 to -3.08)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openFilter(main, "Ranger trail", "Fell walk")

        compose.onNodeWithText(main.getString(R.string.routes_filter_providers)).performScrollTo().performClick()
        // The picker's entries arrive after it opens, so the provider is awaited before the click.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Lake Rangers")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Lake Rangers").performClick()
        compose.onNodeWithText(main.getString(R.string.routes_filter_show_routes)).performScrollTo().performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Fell walk")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Ranger trail").assertExists()
    }

    @Test
    fun aMinimumRatingKeepsToTheRoutesRatedSo() {
        runBlocking {
            val routes = backEnd.server.routesServiceFor("rating6@example.org")
            val dir = Files.createTempDirectory("rating").toFile()
            // Maps star counts to the uploaded ids: 5 for Starred ridge and 3 for Plain fell.
            val rated = mapOf(5 to routes.uploadGpx(dir, "Starred ridge", 54.30 to -3.00, 54.31 to -3.01), 3 to routes.uploadGpx(dir, "Plain fell", 54.40 to -3.10, 54.42 to -3.08))
            // Ratings are written straight into the stub server's route records under one
            // reviewer's address, with no rating call made through the app.
            rated.forEach { (stars, id) -> backEnd.server.routes.routes.getValue(id).ratings["critic@example.org"] = stars }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openFilter(main, "Starred ridge", "Plain fell")

        // Above four keeps the five-star route and drops the three-star one.
        compose.onNodeWithText(main.getString(R.string.rating_above_four)).performScrollTo().performClick()
        compose.onNodeWithText(main.getString(R.string.routes_filter_show_routes)).performScrollTo().performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Plain fell")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Starred ridge").assertExists()
    }
}
