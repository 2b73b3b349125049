/*
 * Builds the route details view model over working parts: a stub back end reached through a routes
 * service, an in-memory Room database behind a caching DAO, and file metadata in a temporary
 * directory. It then checks what the view model shows for a route given by server id or by local
 * id. Each test first puts a route where the view model will look, either uploading it or saving
 * it locally, then builds the view model and polls its summary through await. Dependencies the
 * tests don't exercise are objects that return at once, and JUnit makes a new instance per test,
 * so each test gets its own server, directory and database.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteUseCase
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListDetailsMapper
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.media.worker.testWorkManager
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.config.FileConfiguration
import uk.co.norralio.route.di.GsonProvider
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.metadata.Metadata
import uk.co.norralio.route.model.route.segment.track.TrackModel
import uk.co.norralio.route.model.route.segment.track.TrackPoint
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel
import uk.co.norralio.route.repository.database.RoutesDatabase
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCacheImpl
import uk.co.norralio.route.repository.database.repository.metadata.LocalRouteMetadataRepositoryImpl
import uk.co.norralio.route.repository.file.FileMetadataProvider
import uk.co.norralio.route.repository.file.path.GeoJsonPath
import uk.co.norralio.route.repository.file.path.GpxPath
import uk.co.norralio.route.repository.file.repository.core.FileRepositoryImpl
import uk.co.norralio.route.repository.route.flow.FlowRouteRepositoryImpl
import uk.co.norralio.route.worker.bookmark.BookmarkUpdaterImpl
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.cyrilor.app.feature.routes.routeRepository

/** Route details show the route of the destination (stored or on the server) and bookmark it. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RouteDetailsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Starts when the test instance is built; stop shuts it down, so each test talks to a fresh
     * server.
     */
    private val server = BackendServer().start()
    private val service = server.routesServiceFor("walker@example.org")
    private val dir = Files.createTempDirectory("details").toFile()
    /**
     * allowMainThreadQueries lets the tests read the DAO straight from runBlocking on the test
     * thread, as the final bookmark check does.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, RoutesDatabase::class.java).allowMainThreadQueries().build()
    /**
     * One DAO is shared by the route repository, both metadata repositories and the bookmark
     * updater, so a bookmark written through the view model shows in the test's own getRoute.
     */
    private val dao = RoutesDaoWithMemoryCacheImpl(database.routesDao())
    private val files = FileRepositoryImpl()
    private val fileMetadata = FileMetadataProvider(GeoJsonPath(FileConfiguration(dir.path)), GpxPath(FileConfiguration(dir.path)))
    private val gson = GsonProvider.gson
    private val routes = routeRepository(service, dao, fileMetadata, files)
    /**
     * Dispatchers.Unconfined runs the flows' work in the thread that collects them rather than in
     * a pool.
     */
    private val flowRoutes = FlowRouteRepositoryImpl(routes, LocalRouteMetadataRepositoryImpl(dao), fileMetadata, files, Dispatchers.Unconfined)
    /**
     * Fixed metric units, so the mapped summary never depends on stored unit preferences.
     */
    private val metric = object : UnitPreferenceProvider {
        override fun getUnitFlow(): Flow<Unit> = flowOf(Unit.METRIC)
        override suspend fun getUnit() = Unit.METRIC
        override fun getUnitBlocking(coroutineContext: CoroutineContext) = Unit.METRIC
        override suspend fun updateUnitPreferences(unit: Unit) = kotlin.Unit
        override suspend fun clearLocalData() = kotlin.Unit
    }

    /**
     * Closes the database before shutting down the server; each test instance opens its own of
     * both.
     */
    @After fun stop() {
        database.close()
        server.shutdown()
    }

    /**
     * The defaults of -1 and null mean no local route and no server id; each test sets one of
     * them, and the view model reads both from the SavedStateHandle under these keys.
     */
    private fun viewModel(routeId: Long = -1L, serverId: String? = null) = RouteDetailsViewModel(
        SavedStateHandle(mapOf("routeId" to routeId, "serverId" to serverId)), GetRouteUseCase(flowRoutes), service, routes,
        BookmarkUpdaterImpl(dao, testWorkManager(context, object : androidx.work.WorkerFactory() {
            override fun createWorker(c: android.content.Context, name: String, p: androidx.work.WorkerParameters) = null
        }), BackoffConfiguration()),
        RouteListDetailsMapper(metric),
        uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryImpl(LocalRouteMetadataRepositoryImpl(dao)),
        uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened.UpdateLastOpenedRouteUseCase(
            object : uk.co.norralio.route.worker.lastOpened.update.LastOpenedRouteUpdater {
                // Recording the last opened route does nothing here; only the clock passed with it
                // is a working one.
                override suspend fun updateLastOpened(routeId: Long, timestamp: Long?) = kotlin.Unit
            },
            uk.co.norralio.time.provider.KotlinTimeProvider(),
        ),
        object : uk.co.norralio.route.worker.remove.RouteRemover {
            override suspend fun removeRoute(routeId: Long, isBookmarking: Boolean) = kotlin.Unit
            override suspend fun removeDiscoveredRoutes() = kotlin.Unit
        },
        uk.co.norralio.cyrilor.util.ShareLinkService(context.resources, uk.co.norralio.configuration.core.Configuration()),
        uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteActionsUseCase(),
        uk.co.norralio.cyrilor.app.feature.routes.domain.review.GetRouteMediaUseCase(
            uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryImpl(LocalRouteMetadataRepositoryImpl(dao)),
            retrofit2.Retrofit.Builder().baseUrl(server.url).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson)).build()
                .create(uk.co.norralio.ratings.api.v4.RatingApiV4::class.java),
        ),
    )

    /** The view model's work resumes on the main looper: run it until [read] gives a value. */
    private fun <T> await(read: () -> T?): T {
        // Up to 400 rounds of 50 ms, about 20 seconds: each round drains the Robolectric main
        // looper so posted work runs, then reads, and returns the first non-null value.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            // Sleeping gives work on other threads, such as database and network calls, time to
            // post its result back to the main looper.
            Thread.sleep(50)
        }
        // Reached only if read gave null on every round.
        throw AssertionError("no value in time")
    }

    @Test
    fun aRouteOnTheServerShowsItsSummary() = runBlocking {
        // Uploads a two-point GPX track to the server only; nothing is stored locally, so the view
        // model must fetch it by server id.
        val serverId = service.uploadGpx(dir, "Tarn", 54.40 to -3.20, 54.41 to -3.20)

        // Only serverId is set, so routeId keeps its default of -1.
        val viewModel = viewModel(serverId = serverId)
        val summary = await { viewModel.summary.value }
        assertEquals("Tarn", summary.title)
        // For a route from the server, the summary's routeId is the server id string.
        assertEquals(serverId, summary.routeId)
    }

    @Test
    fun aStoredRouteIsShownAndBookmarked() = runBlocking {
        // Saved locally only; the returned id is what the view model receives as routeId.
        val id = routes.saveLocalRoute(
            Route(
                metadata = Metadata(name = "Ridge"),
                startCoordinates = Coordinates(54.4, -3.2),
                endCoordinates = Coordinates(54.46, -3.25),
                tracks = listOf(TrackModel(trackSegments = mutableListOf(TrackSegmentModel(mutableListOf(TrackPoint(Coordinates(54.4, -3.2)), TrackPoint(Coordinates(54.46, -3.25))))))),
            ),
        )
        val viewModel = viewModel(routeId = id)
        assertEquals("Ridge", await { viewModel.summary.value }.title)

        // The bookmark is written asynchronously, so the test waits for the summary to report
        // isSaved before reading the row.
        viewModel.onBookmarkClicked()
        await { viewModel.summary.value?.takeIf { it.isSaved } }
        // Reads the stored row directly, so the check covers the database and not just the view
        // state.
        assertTrue(dao.getRoute(id)!!.bookmarked == true)
    }
}
