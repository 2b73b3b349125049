/*
 * Exercises the follow service against a real in-memory Room database, a temporary file directory
 * and the real route remover, with a clock and an activity list the test can change. Three saved
 * routes are followed in turn. The test checks the followed flags in the database and the
 * following time taken from the clock, and that a route given up while an activity references it
 * survives. It ends by running the discovered-route clearing, which removes the first route and
 * keeps the other two. The dao, remover and repositories share one database, and the service reads
 * the mutable now and activities fields each time it asks for them.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.routes

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.activities.model.activity.ActivityMetadata
import uk.co.norralio.activities.model.activity.Characteristics
import uk.co.norralio.activities.repository.metadata.FlowActivityMetadataRepository
import uk.co.norralio.cyrilor.app.feature.routes.domain.discovery.RemoveDiscoveredRoutesUseCase
import uk.co.norralio.preferences.AndroidPreferences
import uk.co.norralio.route.config.FileConfiguration
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.repository.database.RoutesDatabase
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCacheImpl
import uk.co.norralio.route.repository.database.repository.LocalRouteRepositoryImpl
import uk.co.norralio.route.repository.database.repository.metadata.LocalRouteMetadataRepositoryImpl
import uk.co.norralio.route.repository.file.FileMetadataProvider
import uk.co.norralio.route.repository.file.path.GeoJsonPath
import uk.co.norralio.route.repository.file.path.GpxPath
import uk.co.norralio.route.repository.file.repository.core.FileRepositoryImpl
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryImpl
import uk.co.norralio.route.worker.remove.RouteRemoverImpl
import uk.co.norralio.time.model.Instant
import uk.co.norralio.time.provider.TimeProvider

/** INF2-13: following another route lets the last one go unless an activity still uses it; discovered routes are cleared. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RouteRestoreServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Room refuses queries on the main thread by default, and Robolectric runs the test on that
     * thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, RoutesDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The memory-cached dao is shared by the repository, the remover and the metadata repository,
     * so all of them see the same rows.
     */
    private val dao = RoutesDaoWithMemoryCacheImpl(database.routesDao())
    private val routes = LocalRouteRepositoryImpl(dao)
    /**
     * Both route file paths point into this temporary directory, so removing a route's files
     * touches nothing outside it.
     */
    private val dir = Files.createTempDirectory("routes").toFile()
    private val remover = RouteRemoverImpl(dao, FileMetadataProvider(GeoJsonPath(FileConfiguration(dir.path)), GpxPath(FileConfiguration(dir.path))),
        FileRepositoryImpl(), Dispatchers.Unconfined)
    /**
     * Read through the TimeProvider on every call, so assigning a new value moves the clock.
     */
    private var now = 1_000L
    private var activities = listOf<ActivityMetadata>()
    private val service = RouteRestoreService(
        AndroidPreferences(context.getSharedPreferences("follow", Context.MODE_PRIVATE)),
        object : FlowActivityMetadataRepository { override fun allMetadata() = flowOf(activities) },
        FlowRouteMetadataRepositoryImpl(LocalRouteMetadataRepositoryImpl(dao), Dispatchers.Unconfined),
        remover,
        object : TimeProvider { override fun now() = Instant.fromEpochMilliseconds(now) },
    )

    /**
     * Closes the in-memory database after each test, and its data goes with it.
     */
    @After fun stop() = database.close()

    @Test
    fun followingAnotherRouteLetsTheLastOneGoUnlessAnActivityUsesIt() = runBlocking {
        val first = routes.save(Route(serverId = "first"))
        val second = routes.save(Route(serverId = "second"))
        val third = routes.save(Route(serverId = "third"))
        service.setFollowedRoute(first)
        now = 5_000L
        // Following began at 1_000 and the clock now reads 5_000, so 5_000 − 1_000 = 4_000 ms.
        assertEquals(4_000L, service.getFollowingTimeMs())

        // the last route is let go as one that may still be saved: no longer followed, left for the discovered routes' clearing
        service.setFollowedRoute(second)
        assertEquals(false, dao.getRoute(first)!!.followed)
        assertEquals(true, dao.getRoute(second)!!.followed)
        // The clock has not moved since the switch, so following time for the new route starts at
        // 0.
        assertEquals(0L, service.getFollowingTimeMs())

        // An activity now references the second route by its local id, which keeps it from being
        // let go when the third route is followed.
        activities = listOf(ActivityMetadata(characteristics = Characteristics(routeLocalID = second)))
        service.setFollowedRoute(third)
        assertNotNull(dao.getRoute(second))
        assertEquals(third, service.getFollowRouteId())

        // clearing the discovered routes takes the one let go; the followed ones stay
        RemoveDiscoveredRoutesUseCase(remover).execute()
        // The first route, no longer followed and used by no activity, is the one removed.
        assertNull(dao.getRoute(first))
        assertNotNull(dao.getRoute(second))
        assertNotNull(dao.getRoute(third))
    }
}
