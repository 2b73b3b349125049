/*
 * Checks the start-up sync that links stored activities to the routes they followed. A helper
 * uploads a route for a new author to the class-wide stub back end, then stores a local activity
 * that holds only that route's server id. Starting MainActivity must then fetch the route, write
 * its file and set the activity's local route id. The second test first queues a route download
 * under the "download_route_tag" tag that needs a network. It expects the followed-routes sync
 * neither to be queued nor to link anything until that work can run.
 */
package uk.co.norralio.cyrilor.app.feature.home.domain.sync

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.model.activity.Characteristics
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.route.repository.file.repository.FileRepositoryInjector
import uk.co.norralio.route.repository.file.repository.RouteFileRepositoryImpl
import uk.co.norralio.route.repository.route.RouteRepositoryInjector
import uk.co.norralio.route.worker.download.worker.DownloadWorker
import uk.co.norralio.stubserver.ProgramBackEnd

/** At the program's start, the route a stored activity followed is fetched from the server and the activity linked to it. */
@RunWith(AndroidJUnit4::class)
class SyncActivitiesWithRoutesTest {
    companion object {
        /**
         * One back end for the class; each test uploads under its own author address.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    /**
     * Runs before every test, so each one starts without the route services an earlier test set
     * up.
     */
    @Before
    fun forgetServicesOfEarlierTests() = forgetRouteServicesOfEarlierTests()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** An activity stored on the device as recorded on a new route of [author] on the back end; its local id. */
    private fun activityOnNewRoute(author: String): Long {
        // The two points are the route's track as latitude to longitude pairs; the call returns
        // the route's server id.
        val serverId = runBlocking { backEnd.server.routesServiceFor(author).uploadGpx(app.cacheDir, "Ridge walk", 54.40 to -3.20, 54.41 to -3.21) }
        // The activity carries only routeServerID, so its routeLocalID stays null until the sync
        // links it; store returns the activity's local id.
        return ActivityUploadWorker.store(app, Activity(characteristics = Characteristics(routeServerID = serverId)))
    }

    /** The local id of the route that the activity [activityId] is linked to, once it is (the network is there). */
    private fun awaitLinkedRoute(main: MainActivity, activityId: Long): Long = awaitWithNetwork(main) {
        withContext(Dispatchers.IO) {
            var linked: Long? = null
            while (linked == null) linked = ActivityUploadWorker.load(app, activityId)!!.characteristics.routeLocalID.also { Thread.sleep(50) }
            linked
        }
    }

    @Test
    fun theStartFetchesTheFollowedRouteAndLinksTheActivityToIt() {
        val activityId = activityOnNewRoute("author@example.org")
        // Read before the app starts, to compare with the server id of the local route it ends up
        // linked to.
        val serverId = ActivityUploadWorker.load(app, activityId)!!.characteristics.routeServerID

        val routeLocalId = awaitLinkedRoute(Robolectric.buildActivity(MainActivity::class.java).setup().get(), activityId)

        // The link is checked from both sides: the local route maps back to the same server id,
        // and its route file has been written.
        assertEquals(serverId, RouteRepositoryInjector.getLocalRepository(app).getServerId(routeLocalId))
        assertTrue((FileRepositoryInjector.getRouteFileRepository(app) as RouteFileRepositoryImpl).hasRouteFile(routeLocalId))
    }

    /** While route work waits for the network, nothing is fetched or linked; once it ends, the sync runs. */
    @Test
    fun queuedRouteWorkHoldsTheSyncBack() {
        val activityId = activityOnNewRoute("walker@example.org")
        val workManager = WorkManager.getInstance(app)
        // The CONNECTED constraint keeps this work queued while no network is reported;
        // result.get() blocks until the enqueue has been recorded.
        workManager.enqueue(
            OneTimeWorkRequestBuilder<DownloadWorker>().addTag("download_route_tag")
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build(),
        ).result.get()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // After a second with the route work still queued, the followed-routes sync has no unique
        // work and the activity is still unlinked.
        Thread.sleep(1_000)
        assertTrue(workManager.getWorkInfosForUniqueWork("download_followed_routes_tag").get().isEmpty())
        assertNull(ActivityUploadWorker.load(app, activityId)!!.characteristics.routeLocalID)

        // Once a network lets the queued work run, the sync follows and links the activity.
        awaitLinkedRoute(main, activityId)
    }
}
