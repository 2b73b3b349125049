/*
 * Opens MainActivity through deep links into the profile, with a fresh local BackendServer for
 * each test. The first test uploads a public route and a private copy for one user, and stores
 * every owned route from a search in the local route metadata store. It then opens the
 * shared-routes link, checks that only the public route is listed, and checks that tapping it
 * opens route details. The second test opens the profile link, goes to Shared routes and waits for
 * the "Home" tab label to disappear. It then presses back and checks that the label returns with
 * the Profile destination on top. After each test the server is shut down and the temporary
 * directory deleted.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.routes

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.route.model.api.v1.search.PageParameters
import uk.co.norralio.route.model.api.v1.search.SearchRequest
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.trail.core.model.characteristics.Visibility

/** The profile's shared routes list the user's public routes, not the private ones; a card opens the route. */
@RunWith(AndroidJUnit4::class)
class SharedRoutesScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit creates a new instance for each test, so each test gets its own server and directory.
     */
    private val server = BackendServer().start()
    private val dir: File = Files.createTempDirectory("shared").toFile()

    @After
    fun stop() {
        server.shutdown()
        dir.deleteRecursively()
    }

    @Test
    fun sharedRoutesListThePublicOwnRoutesAndOpenOne() {
        runBlocking {
            val me = server.routesServiceFor("walker@example.org")
            me.uploadGpx(dir, "Ridge walk", 54.45 to -3.21, 54.46 to -3.20)
            // The private route is a copy of "Ridge walk.gpx", which uploadGpx left in dir, with
            // the name replaced by "Quiet lane". It is then uploaded with PRIVATE visibility at
            // the same start point.
            val private = File(dir, "Quiet lane.gpx").apply {
                writeText(File(dir, "Ridge walk.gpx").readText().replace("Ridge walk", "Quiet lane"))
            }
            me.createGpx(private, Visibility.PRIVATE, Coordinates(54.45, -3.21))
            // Every route the owned search returns is inserted, with no filtering by visibility,
            // so leaving out Quiet lane is up to the screen.
            val own = me.search(SearchRequest(owned = true, pageParameters = PageParameters())).content
            val store = FlowRouteMetadataRepositoryInjector.getLocalRouteMetadataRepository(ApplicationProvider.getApplicationContext<Application>())
            // The store inserts run on the IO dispatcher.
            withContext(Dispatchers.IO) { own.forEach { store.insertRoute(it) } }
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The deep link opens straight onto the profile's shared routes.
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/profile/routes"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Ridge walk")).fetchSemanticsNodes().isNotEmpty() }
        // The private route must not appear anywhere in the tree.
        compose.onNodeWithText("Quiet lane").assertDoesNotExist()

        compose.onAllNodes(hasText("Ridge walk")).onFirst().performClick()
        // The test waits for idle before reading the back stack, so the navigation triggered by
        // the click has completed.
        compose.waitForIdle()
        val entry = main.appNavController().currentBackStackEntry!!
        assertTrue(entry.destination.hasRoute(SingleRouteDestination.Details::class))
    }

    @Test
    fun backFromSharedRoutesShowsTheProfileWithTheTabBar() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/profile"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Shared routes")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Shared routes")).onFirst().performClick()
        // The "Home" label disappearing is taken as the sign that the tab bar is hidden on the
        // Shared routes screen.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Home")).fetchSemanticsNodes().isEmpty() }
        // Back is sent through the activity's dispatcher, as the system back button would be.
        main.onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Home")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(UserProfileDestination.Profile::class))
    }
}
