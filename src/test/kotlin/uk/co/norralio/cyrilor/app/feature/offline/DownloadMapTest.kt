/*
 * Drives Download Map under Robolectric, reached either by the maps/download deep link or from
 * Saved's add menu. It checks the saved area in the offline maps repository from
 * MapRepositoryInjector, on the Saved screen's offline maps page and on the back end's
 * offline-maps list. Premium is granted by writing Role.SUBSCRIBER to a RoleStore on the
 * package-named shared preferences before the activity is built; a user without it gets the Upsell
 * destination instead. The main looper advances only while the Compose rule idles, so waits call
 * waitForIdle inside waitUntil. The sync test empties the store and lets the start's
 * MapsSyncWorker run finish before saving.
 */
package uk.co.norralio.cyrilor.app.feature.offline

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Before
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.offline.OfflineDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.saved.SavedDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role
import uk.co.norralio.cyrilor.app.feature.account.model.role.RoleStore
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.repository.MapRepositoryInjector
import uk.co.norralio.offlinemaps.sync.MapsSyncWorker
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.forgetWorkManagerOfEarlierTests
import uk.co.norralio.stubserver.ProgramBackEnd

/** The map-download link opens Download Map for a premium user (the offer for any other);
 * Download Map saves the area the map shows, under a name, as an offline map of this device; its snackbar's View opens the offline maps page. */
@RunWith(AndroidJUnit4::class)
class DownloadMapTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    /**
     * Clears WorkManager state left by earlier tests, so only this test's syncs are seen.
     */
    @Before
    fun forgetWorkOfEarlierTests() = forgetWorkManagerOfEarlierTests()

    /**
     * Launches nothing itself; start or Robolectric builds MainActivity and the rule works on its
     * Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Opens the app on the given deep link and idles Compose once, so the destination the link
     * picks is composed.
     */
    private fun start(link: String): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).setData(Uri.parse(link))).setup().get()
            .also { compose.waitForIdle() }

    /**
     * True when the current back-stack entry's destination is the given route class; the !! fails
     * the test when the back stack is empty.
     */
    private fun MainActivity.shows(route: kotlin.reflect.KClass<*>) = appNavController().currentBackStackEntry!!.destination.hasRoute(route)

    /**
     * On failure the message names the route that is actually shown.
     */
    private fun MainActivity.assertShows(route: kotlin.reflect.KClass<*>) =
        assertTrue("${appNavController().currentBackStackEntry?.destination?.route}", shows(route))

    /**
     * Reads every offline map and returns the one named "Helvellyn ridge", or null when there is
     * none or more than one.
     */
    private fun savedMap() = runBlocking { MapRepositoryInjector.get(app).getOfflineMaps() }.singleOrNull { it.definition.mapName == "Helvellyn ridge" }

    private fun becomePremium() {
        // Each premium test calls this before building the activity.
        RoleStore(app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)).role = Role.SUBSCRIBER
    }

    @Test
    fun downloadLinkOpensDownloadMapWhoseAreaIsSavedWithANameAndListedInSaved() {
        becomePremium()
        val main = start("app://uk.co.norralio.cyrilor/maps/download")
        main.assertShows(OfflineDestination.DownloadMap::class)

        compose.onNodeWithText(main.getString(R.string.offline_download_map_area)).performClick()
        compose.waitForIdle()
        // Save stays disabled until a name is typed.
        compose.onNodeWithText(main.getString(R.string.offline_save_map_save)).assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput("Helvellyn ridge")
        compose.onNodeWithText(main.getString(R.string.offline_save_map_save)).assertIsEnabled().performClick()
        // The main looper runs only while the rule idles: the saved map closes the screen.
        compose.waitUntil(20_000) { compose.waitForIdle(); !main.shows(OfflineDestination.DownloadMap::class) }

        // The !! fails the test when no map was stored under the name; the stored map must be
        // fully downloaded and use the standard layer.
        val saved = savedMap()!!
        assertEquals(DownloadStatus.DOWNLOADED, saved.statistics.status)
        assertEquals(LayerType.STANDARD, saved.definition.layer.type)
        // Opens Saved with the OfflineMaps tab selected, where the new map must be listed.
        main.appNavController().navigate(SavedDestination.Saved(ScreenSetup.OfflineMaps()))
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Helvellyn ridge")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Download Map opened from Saved's add menu: the saved map's snackbar's View opens the offline maps page. */
    @Test
    fun theSavedMapsSnackbarOpensTheOfflineMapsPage() {
        becomePremium()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_saved)).performClick()
        compose.onNodeWithContentDescription(main.getString(R.string.add_new_route_description)).performClick()
        compose.onNodeWithText(main.getString(R.string.saved_add_download_map)).performClick()
        // Picking the add menu's entry navigates asynchronously, so the wait idles until
        // DownloadMap is shown.
        compose.waitUntil(20_000) { compose.waitForIdle(); main.shows(OfflineDestination.DownloadMap::class) }
        compose.onNodeWithText(main.getString(R.string.offline_download_map_area)).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Helvellyn ridge")
        compose.onNodeWithText(main.getString(R.string.offline_save_map_save)).performClick()
        // The label of the snackbar's action, which appears once the map is saved.
        val view = main.getString(R.string.offline_map_saved_snackbar_action)
        compose.waitUntil(20_000) { compose.waitForIdle(); compose.onAllNodes(hasText(view)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(view).performClick()
        compose.waitUntil(20_000) { compose.waitForIdle(); compose.onAllNodes(hasText("Helvellyn ridge")).fetchSemanticsNodes().isNotEmpty() }
        // View must open Saved with OfflineMaps as its selected screen, not only show the map's
        // name.
        assertTrue(main.appNavController().currentBackStackEntry!!.toRoute<SavedDestination.Saved>().savedSelectedScreen is ScreenSetup.OfflineMaps)
    }

    /** The offline maps sync sends a map saved from Download Map (after the start's sync) to the back end, and deletes it there when it is deleted forever. */
    @Test
    fun aSavedMapReachesTheBackEndAndLeavesItWhenDeletedForever() {
        val token = SignInServices(backEnd.server, app).signInNewUser("maps@example.org").accessToken
        // Lists the names of the user's maps on the back end by reading every "name" value from
        // the JSON reply with a regex.
        fun remoteNames() = OkHttpClient().newCall(Request.Builder().url(backEnd.server.url + "offline-maps").header("Authorization", "Bearer $token").build())
            .execute().use { response -> Regex("\"name\":\"([^\"]+)\"").findAll(response.body!!.string()).map { it.groupValues[1] }.toList() }
        // Polls the back end every 50 ms until the map's presence there equals held, then returns
        // a fresh list, so the caller's assertion restates the state that was awaited.
        fun MainActivity.remoteNamesOnceSynced(held: Boolean) =
            awaitWithNetwork(this) { withContext(Dispatchers.IO) { while (("Helvellyn from Thirlmere" in remoteNames()) != held) Thread.sleep(50); remoteNames() } }
        becomePremium()
        // the offline maps store outlives a test: without the earlier tests' maps, the start's sync keeps the ETag of the list as it stands
        runBlocking { MapRepositoryInjector.get(app).run { getOfflineMaps().forEach { deleteOfflineMap(it.id) } } }
        val main = start("app://uk.co.norralio.cyrilor/maps/download")
        // the start's sync runs before the save: the list it fetched does not change with it
        awaitWithNetwork(main) { WorkManager.getInstance(main).getWorkInfosForUniqueWorkFlow(MapsSyncWorker::class.java.name).first { it.isNotEmpty() && it.all { work -> work.state.isFinished } } }
        compose.onNodeWithText(main.getString(R.string.offline_download_map_area)).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Helvellyn from Thirlmere")
        compose.onNodeWithText(main.getString(R.string.offline_save_map_save)).performClick()
        compose.waitUntil(20_000) { compose.waitForIdle(); !main.shows(OfflineDestination.DownloadMap::class) }
        // The sync that follows the save must send the new map to the back end.
        assertTrue("Helvellyn from Thirlmere" in main.remoteNamesOnceSynced(held = true))

        main.appNavController().navigate(SavedDestination.Saved(ScreenSetup.OfflineMaps()))
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Helvellyn from Thirlmere")).fetchSemanticsNodes().isNotEmpty() }
        // Targets the options button inside the row that holds this map's name, since each listed
        // map has its own button.
        compose.onNode(hasContentDescription(main.getString(R.string.options_description)) and hasAnyAncestor(hasText("Helvellyn from Thirlmere"))).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(main.getString(R.string.saved_offline_maps_option_delete_forever)).performClick()
        // The row leaves the list before the back end is checked.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Helvellyn from Thirlmere")).fetchSemanticsNodes().isEmpty() }
        // Deleting forever must also remove the map from the back end's list.
        assertFalse("Helvellyn from Thirlmere" in main.remoteNamesOnceSynced(held = false))
    }

    @Test
    fun mapDownloadLinkOpensTheOfferForAUserWhoIsNotPremium() {
        // No role is set in this test, so the download link opens the Upsell destination instead
        // of Download Map.
        start("app://uk.co.norralio.cyrilor/maps/download").assertShows(SettingsDestination.Upsell::class)
    }
}
