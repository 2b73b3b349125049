/*
 * Drives the whole app under Robolectric against one stub back end shared by the class, checking
 * the Routes tab end to end through Compose semantics and the app's navigation controller. Tests
 * that need routes upload them under their own account before building the main activity. They
 * then tap through the tab, map markers, cards and menus, waiting up to 20 seconds each time for
 * text, content descriptions or back stack destinations to appear. The find-routes link test reads
 * the map camera from the view tree through mapView, and the bookmark test also stores the route's
 * metadata locally before the activity starts.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.mapbox.maps.MapView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.saved.SavedDestination
import uk.co.norralio.route.model.api.v1.search.PageParameters
import uk.co.norralio.route.model.api.v1.search.SearchRequest
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination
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
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.stubserver.ProgramBackEnd

/** A route that the Routes tab finds on the back end opens its details, fetched by its server id. */
@RunWith(AndroidJUnit4::class)
class RoutesTabTest {
    companion object {
        /**
         * A class rule, so one back end runs for all the tests here; each test that uploads uses
         * its own account.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The routes services and WorkManager are kept for the process; this test's application talks to this test's server. */
    @Before
    fun forgetRoutesServiceOfEarlierTests() {
        forgetRouteServicesOfEarlierTests()
    }

    @Test
    fun aFoundRouteOpensItsDetails() {
        // A temporary directory for the GPX file written before upload.
        val dir = Files.createTempDirectory("routes-tab").toFile()
        // Uploads before the activity is built; runBlocking waits for the server id.
        val serverId = runBlocking { backEnd.server.routesServiceFor("finder5@example.org").uploadGpx(dir, "Scafell ridge", 54.45 to -3.21, 54.46 to -3.20) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_routes)).performClick()
        // Waits until some node's text is exactly the route title.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Scafell ridge")).fetchSemanticsNodes().isNotEmpty() }
        // The tab shows the bottom navigation, as the other tabs do.
        compose.onNodeWithText(main.getString(R.string.bottom_nav_home)).assertExists()
        // The route's marker on the map picks it; the sheet then shows its card.
        compose.onNodeWithText("\u25B2 Scafell ridge").performClick()
        compose.waitForIdle()
        // The title can appear in several nodes; the first is clicked to open the details.
        compose.onAllNodes(hasText("Scafell ridge")).onFirst().performClick()
        compose.waitForIdle()

        val entry = main.appNavController().currentBackStackEntry!!
        assertTrue(entry.destination.hasRoute(SingleRouteDestination.Details::class))
        // The Details destination carries the server id that the back end gave the upload.
        assertEquals(serverId, entry.toRoute<SingleRouteDestination.Details>().serverId)
        // The title appearing again shows that the details screen has loaded the route.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Scafell ridge")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A find-routes link's point opens the route discovery map there, and the list holds the routes found in its area. */
    @Test
    fun aFindRoutesLinksPointMovesTheMapAndListsTheRoutesNearIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        runBlocking {
            val routes = backEnd.server.routesServiceFor("finder6@example.org")
            val dir = Files.createTempDirectory("routes-tab").toFile()
            routes.uploadGpx(dir, "Helvellyn edge", 54.535 to -3.010, 54.540 to -3.004)
            routes.uploadGpx(dir, "Lizard coast", 49.96 to -5.20, 49.97 to -5.19)
        }
        // The link's point lies between Helvellyn edge's two points and far from Lizard coast.
        val link = Uri.parse("https://example.org/find-routes?lat=54.537&lon=-3.007")
        // The link is passed as the launch intent's data.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).setData(link)).setup().get()

        // Compares latitude exactly, so the camera must sit on the link's value; mapView is null
        // until a MapView is in the view tree, hence the safe calls.
        compose.waitUntil(20_000) { main.mapView()?.mapboxMap?.cameraState?.center?.latitude() == 54.537 }
        // Longitude is compared within 1e-9.
        assertEquals(-3.007, main.mapView()!!.mapboxMap.cameraState.center.longitude(), 1e-9)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Helvellyn edge")).fetchSemanticsNodes().isNotEmpty() }
        // Checked once Helvellyn edge is listed, so Lizard coast must be absent from the same
        // results.
        assertTrue(compose.onAllNodes(hasText("Lizard coast")).fetchSemanticsNodes().isEmpty())
    }

    /** On the Routes tab: for a user who is not premium, the map selector's downloaded areas open the upsell. */
    @Test
    fun aPremiumMapSelectorItemOpensTheUpsellForAnUnpaidUser() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_routes)).performClick()
        // Waits for the map layers button, found by its content description, before clicking it.
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription(main.getString(R.string.maps_layers)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(main.getString(R.string.maps_layers)).performClick()
        val downloadedAreas = main.getString(R.string.map_selector_downloaded_areas_title)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(downloadedAreas)).fetchSemanticsNodes().isNotEmpty() }
        // Fires the node's click semantics action rather than a touch click.
        compose.onNodeWithText(downloadedAreas).performSemanticsAction(SemanticsActions.OnClick)
        // Passes once Upsell is the current destination.
        compose.waitUntil(20_000) { main.appNavController().currentBackStackEntry!!.destination.hasRoute(SettingsDestination.Upsell::class) }
    }

    /** The Routes tab's map options list the map legends, which open the support graph's legends screen. */
    @Test
    fun theMapOptionsLegendsOpenTheMapLegends() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_routes)).performClick()
        val options = main.getString(R.string.maps_map_options)
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription(options).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(options).performClick()
        val legends = main.getString(R.string.maps_legends)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(legends)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(legends).performClick()
        // Passes once the map legends screen is on top of the back stack.
        compose.waitUntil(20_000) { main.appNavController().currentBackStackEntry!!.destination.hasRoute(SupportDestination.MapLegends::class) }
    }

    /**
     * Walks the view tree level by level from the decor view: each step collects the children of
     * every ViewGroup in the previous level, and an empty level ends the sequence. The first
     * MapView found is returned, or null if none is in the tree yet.
     */
    private fun MainActivity.mapView(): MapView? = generateSequence(listOf<View>(window.decorView)) { views ->
        views.flatMap { if (it is ViewGroup) (0 until it.childCount).map(it::getChildAt) else emptyList() }.ifEmpty { null }
    }.flatten().filterIsInstance<MapView>().firstOrNull()

    @Test
    fun aStoredRouteFoundOnTheTabIsBookmarkedFromItsDetailsAndListedInSaved() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        runBlocking {
            val routes = backEnd.server.routesServiceFor("bookmarker5@example.org")
            routes.uploadGpx(Files.createTempDirectory("routes-tab").toFile(), "Blencathra edge", 54.64 to -3.05, 54.65 to -3.04)
            // Finds the uploaded route's metadata by name; single fails unless exactly one result
            // comes back.
            val metadata = routes.search(SearchRequest(name = "blencathra", pageParameters = PageParameters())).content.single()
            // Stores the metadata in the app's local repository on an IO thread, so the route is
            // also known locally when its details open.
            withContext(Dispatchers.IO) { FlowRouteMetadataRepositoryInjector.getLocalRouteMetadataRepository(app).insertRoute(metadata) }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_routes)).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Blencathra edge")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("\u25B2 Blencathra edge").performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasText("Blencathra edge")).onFirst().performClick()
        compose.waitForIdle()
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Details::class))

        // The details' bookmark shows the route not bookmarked, then bookmarked
        val bookmark = main.getString(R.string.route_bookmark)
        // Waits for exactly one node with the bookmark description before clicking it.
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription(bookmark).fetchSemanticsNodes().size == 1 }
        compose.onNodeWithContentDescription(bookmark).performClick()
        // Waits until exactly one node carries the bookmarked description.
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription(main.getString(R.string.saved_tab_bookmarked)).fetchSemanticsNodes().size == 1 }

        compose.onNodeWithText(main.getString(R.string.bottom_nav_saved)).performClick()
        // Both must hold in the same check: Saved is the current destination and it lists the
        // bookmarked route.
        compose.waitUntil(20_000) {
            main.appNavController().currentBackStackEntry!!.destination.hasRoute(SavedDestination.Saved::class) &&
                compose.onAllNodes(hasText("Blencathra edge")).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
