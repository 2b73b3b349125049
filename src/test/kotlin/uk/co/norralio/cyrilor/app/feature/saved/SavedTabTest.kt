/*
 * Checks the Saved tab and the screens it leads to inside a full MainActivity built by
 * Robolectric, with routes and offline maps written straight into the app's local stores before
 * the activity starts. The route tests upload GPX routes for two accounts to a local BackendServer
 * and read them back through search. They then insert one own route and one bookmarked route into
 * the local route metadata store and expect each page to show only its own kind. The map tests
 * insert OfflineMap rows through MapRepositoryInjector and open the offline-maps page by deep
 * link. Every test waits on the semantics tree with waitUntil and checks where it ended up through
 * the activity's nav controller back stack or through Robolectric's record of started activities.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.maps.MapsDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.RoutesDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.route.model.api.v1.search.PageParameters
import uk.co.norralio.route.model.api.v1.search.SearchRequest
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.offlinemaps.model.Bounds
import uk.co.norralio.offlinemaps.model.Layer
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.offlinemaps.model.SmartMap
import uk.co.norralio.offlinemaps.model.Zoom
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.Statistics
import uk.co.norralio.offlinemaps.repository.MapRepositoryInjector

/**
 * The Saved tab of the main screen lists, page by page, the routes of
 * the local route store as the back end gave them to the signed-in user: bookmarked, and own; a
 * Saved link opens it at its page; a search that finds none of a page's routes offers to find routes; the add menu imports a GPX file.
 */
@RunWith(AndroidJUnit4::class)
class SavedTabTest {
    /**
     * createEmptyComposeRule sets no content itself; it finds the Compose hierarchy of whichever
     * activity the test builds with Robolectric.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * One server per test instance; stop shuts it down and deletes the temporary directory passed
     * to uploadGpx.
     */
    private val server = BackendServer().start()
    private val dir: File = Files.createTempDirectory("saved").toFile()

    /**
     * The first account uploads Ridge walk and the second uploads River loop. Searching as the
     * first account with owned = true returns the own route, and a name search returns River loop,
     * which is marked bookmarked before it is stored. single() fails the setup if either search
     * finds zero routes or more than one. Both rows are inserted on Dispatchers.IO.
     */
    private fun storeRoutesOfTheSignedInUser() = runBlocking {
        val me = server.routesServiceFor("walker@example.org")
        val other = server.routesServiceFor("other@example.org")
        me.uploadGpx(dir, "Ridge walk", 54.45 to -3.21, 54.46 to -3.20)
        other.uploadGpx(dir, "River loop", 51.50 to -0.12, 51.51 to -0.11)
        val own = me.search(SearchRequest(name = "ridge", owned = true, pageParameters = PageParameters())).content.single()
        val bookmarked = me.search(SearchRequest(name = "river", pageParameters = PageParameters())).content.single()
            .apply { isBookmarked = true }
        val store = FlowRouteMetadataRepositoryInjector.getLocalRouteMetadataRepository(ApplicationProvider.getApplicationContext<Application>())
        withContext(Dispatchers.IO) {
            store.insertRoute(own)
            store.insertRoute(bookmarked)
        }
        // Returning kotlin.Unit explicitly keeps the function's type independent of whatever
        // insertRoute returns as the block's last value.
        Unit
    }

    @After
    fun stop() {
        server.shutdown()
        dir.deleteRecursively()
    }

    /**
     * The routes are stored before the activity is built, so they are already present when the tab
     * first loads. The tab is then chosen through its bottom-navigation label.
     */
    private fun openSavedTab(): MainActivity {
        storeRoutesOfTheSignedInUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_saved)).performClick()
        compose.waitForIdle()
        return main
    }

    @Test
    fun savedTabOpensOnTheBookmarkedRoutes() {
        openSavedTab()
        compose.onNodeWithText("Bookmarked").assertExists()
        // The bookmarked route loads asynchronously, so the test waits up to 20 seconds for it.
        // Only after that does the absence of the own route mean anything.
        compose.waitUntil(20_000) { compose.onAllNodesWithTextCount("River loop") > 0 }
        compose.onNodeWithText("Ridge walk").assertDoesNotExist()
    }

    @Test
    fun aSavedRouteOpensItsDetails() {
        val main = openSavedTab()
        compose.waitUntil(20_000) { compose.onAllNodesWithTextCount("River loop") > 0 }
        // onFirst takes the first node with the title, so the click does not fail if the text
        // appears on more than one node.
        compose.onAllNodes(hasText("River loop")).onFirst().performClick()
        compose.waitForIdle()

        // The top entry of the back stack is read after the click, and both its destination and
        // its typed route arguments are checked.
        val entry = main.appNavController().currentBackStackEntry!!
        assertTrue(entry.destination.hasRoute(SingleRouteDestination.Details::class))
        assertTrue(entry.toRoute<SingleRouteDestination.Details>().routeId > 0)
    }

    @Test
    fun myRoutesPageListsTheUsersOwnRoutes() {
        openSavedTab()
        // River loop belongs to the other account, so it must stay off this page even though it is
        // stored locally next to the own route.
        compose.onNodeWithText("My routes").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithTextCount("Ridge walk") > 0 }
        compose.onNodeWithText("River loop").assertDoesNotExist()
    }

    @Test
    fun savedLinkOpensTheSavedScreenAtItsPage() {
        storeRoutesOfTheSignedInUser()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The activity is built from this deep-link intent instead of a tab click; the assertions
        // show that the link lands on the own-routes page.
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/saved/routes"))
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        compose.waitUntil(20_000) { compose.onAllNodesWithTextCount("Ridge walk") > 0 }
        compose.onNodeWithText("River loop").assertDoesNotExist()
    }

    @Test
    fun searchThatFindsNoBookmarkedRouteOffersToFindRoutes() {
        val main = openSavedTab()
        compose.waitUntil(20_000) { compose.onAllNodesWithTextCount("River loop") > 0 }
        compose.onNodeWithContentDescription(main.getString(R.string.search_description)).performClick()
        // hasSetTextAction finds the search field opened by the icon. Typing a name that only the
        // own route matches leaves the bookmarked page with no results.
        compose.onNode(hasSetTextAction()).performTextInput("ridge")
        compose.waitForIdle()
        compose.onNodeWithText("River loop").assertDoesNotExist()
        // The find-routes offer appears asynchronously after the search, so the test waits for it
        // before clicking.
        compose.waitUntil(20_000) { compose.onAllNodesWithTextCount(main.getString(R.string.saved_find_routes)) > 0 }
        compose.onNodeWithText(main.getString(R.string.saved_find_routes)).performClick()
        compose.waitForIdle()

        val entry = main.appNavController().currentBackStackEntry!!
        assertTrue(entry.destination.hasRoute(RoutesDestination.Routes::class))
    }

    @Test
    fun addMenuImportsAGpxFileThroughTheDocumentPicker() {
        // No routes are stored here, so the add menu is reached from an empty Saved tab.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_saved)).performClick()
        compose.waitForIdle()
        compose.onNodeWithContentDescription(main.getString(R.string.add_new_route_description)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(main.getString(R.string.saved_add_create_route)).assertExists()
        compose.onNodeWithText(main.getString(R.string.saved_add_import_gpx)).performClick()
        compose.waitForIdle()

        // Robolectric records the document-picker launch instead of running it. The intent must
        // ask to open a document and must list the GPX MIME type among EXTRA_MIME_TYPES.
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertTrue(picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.contains("application/gpx+xml"))
        // Choosing an entry also closes the add menu, so its other entry is gone.
        compose.onNodeWithText(main.getString(R.string.saved_add_create_route)).assertDoesNotExist()
    }

    /** From Saved: the add menu's download-a-map opens the subscription offer for a user who is not premium, as its link does. */
    @Test
    fun addMenuDownloadMapOffersPremiumToAnUnpaidUser() {
        // Nobody signs in during this test, and the menu entry is expected to lead to the Upsell
        // destination.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_saved)).performClick()
        compose.waitForIdle()
        compose.onNodeWithContentDescription(main.getString(R.string.add_new_route_description)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(main.getString(R.string.saved_add_download_map)).performClick()
        compose.waitForIdle()

        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(SettingsDestination.Upsell::class))
    }

    /** The offline-maps link opens the Saved page of the maps downloaded here; a paper map of the back end is not among them. */
    @Test
    fun offlineMapsPageListsTheMapsDownloadedHere() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Every map shares the same layer, bounds and zoom. A non-null product adds a SmartMap,
        // and that map is the one expected to stay off the page.
        fun map(id: Long, name: String, product: String?) =
            OfflineMap(id, MapDefinition(name, Layer("s", LayerType.LEISURE), Bounds(54.6, 54.3, -2.9, -3.3), Zoom(12.0, 16.0), 2f, smartMap = product?.let { SmartMap(it, "") }))
        // Both maps are inserted before the activity starts, so the page's first load already has
        // them.
        runBlocking {
            MapRepositoryInjector.get(app).insertOfflineMap(map(1, "Lake fells", null))
            MapRepositoryInjector.get(app).insertOfflineMap(map(2, "Explorer OL7", "smart-7"))
        }
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/saved/offlinemaps"))
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        compose.waitUntil(20_000) { compose.onAllNodesWithTextCount("Lake fells") > 0 }
        compose.onNodeWithText("Explorer OL7").assertDoesNotExist()
    }

    /** A map of the offline maps page opens the Maps tab on the map's area. */
    @Test
    fun anOfflineMapOpensTheMapsTabOnItsArea() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        runBlocking {
            MapRepositoryInjector.get(app).insertOfflineMap(
                OfflineMap(11, MapDefinition("Coniston fells", Layer("s", LayerType.LEISURE), Bounds(54.4, 54.3, -3.0, -3.2), Zoom(12.0, 16.0), 2f)),
            )
        }
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/saved/offlinemaps"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        compose.waitUntil(20_000) { compose.onAllNodesWithTextCount("Coniston fells") > 0 }
        compose.onNodeWithText("Coniston fells").performClick()
        compose.waitForIdle()

        val entry = main.appNavController().currentBackStackEntry!!
        assertTrue(entry.destination.hasRoute(MapsDestination.Maps::class))
        // The offline model's Bounds(54.4, 54.3, -3.0, -3.2) must arrive as north 54.4, east -3.0,
        // south 54.3 and west -3.2. So the positional order north, south, east, west is mapped
        // onto the named fields of the map model's Bounds.
        assertEquals(
            uk.co.norralio.model.map.Bounds(latitudeNorth = 54.4, longitudeEast = -3.0, latitudeSouth = 54.3, longitudeWest = -3.2),
            entry.toRoute<MapsDestination.Maps>().key!!.bounds,
        )
    }

    /** A downloaded map's option "Remove download" takes its download off this device; the map stays listed, ready to download. */
    @Test
    fun removeDownloadLeavesTheMapReadyToDownload() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val repository = MapRepositoryInjector.get(app)
        runBlocking {
            // The map is stored as DOWNLOADED so that its options menu offers to remove the
            // download.
            repository.insertOfflineMap(
                OfflineMap(
                    12, MapDefinition("Wast water", Layer("s", LayerType.LEISURE), Bounds(54.5, 54.4, -3.2, -3.4), Zoom(12.0, 16.0), 2f),
                    Statistics(status = DownloadStatus.DOWNLOADED),
                ),
            )
        }
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/saved/offlinemaps"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        compose.waitUntil(20_000) { compose.onAllNodesWithTextCount("Wast water") > 0 }
        // The ancestor match picks the options button inside the Wast water row, so the click
        // opens that map's menu and not some other options icon.
        compose.onNode(hasContentDescription(main.getString(R.string.options_description)) and hasAnyAncestor(hasText("Wast water"))).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(main.getString(R.string.saved_offline_maps_option_remove_downloaded)).performClick()

        // The repository itself is polled until the status turns READY. runBlocking is needed
        // because getOfflineMap suspends and the waitUntil condition does not.
        compose.waitUntil(20_000) { runBlocking { repository.getOfflineMap(12) }?.statistics?.status == DownloadStatus.READY }
        compose.onNodeWithText("Wast water").assertExists()
    }

    /**
     * Counts matching nodes without asserting anything, so it returns 0 instead of failing while
     * nothing matches yet, which lets waitUntil poll it.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}
