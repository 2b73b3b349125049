/*
 * Checks RouteRemoverImpl against an in-memory route database and a temporary directory of route
 * files. The `followed` helper saves a route, moves it to followed and writes a GeoJSON file for
 * it, remembering that file by local id. A single test walks three cases in order: a bookmarked
 * route, a plain discovered route, and a route let go while bookmarking. At the end only the
 * bookmarked route remains.
 */
package uk.co.norralio.route.worker.remove

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.route.config.FileConfiguration
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.repository.database.RoutesDatabase
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCacheImpl
import uk.co.norralio.route.repository.database.repository.LocalRouteRepositoryImpl
import uk.co.norralio.route.repository.file.FileMetadataProvider
import uk.co.norralio.route.repository.file.path.GeoJsonPath
import uk.co.norralio.route.repository.file.path.GpxPath
import uk.co.norralio.route.repository.file.repository.RouteFileRepositoryImpl
import uk.co.norralio.route.repository.file.repository.core.FileRepositoryImpl
import uk.co.norralio.trail.core.format.GeoFormat

/** The remover's rule: saved routes stay, a route being let go while it may still be saved stays until the discovered ones go. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RouteRemoverTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, RoutesDatabase::class.java).allowMainThreadQueries().build()
    private val dao = RoutesDaoWithMemoryCacheImpl(database.routesDao())
    private val dir = Files.createTempDirectory("routes").toFile()
    private val fileMetadata = FileMetadataProvider(GeoJsonPath(FileConfiguration(dir.path)), GpxPath(FileConfiguration(dir.path)))
    private val files = FileRepositoryImpl()
    private val routes = LocalRouteRepositoryImpl(dao)
    /**
     * The Unconfined dispatcher runs the remover's work on the calling thread, so the database and
     * files have changed by the time each call returns inside runBlocking.
     */
    private val remover = RouteRemoverImpl(dao, fileMetadata, files, Dispatchers.Unconfined)

    @After fun stop() = database.close()

    /**
     * Maps a local route id to the file written for it, so the test can check that the file is
     * deleted.
     */
    private val routeFiles = mutableMapOf<Long, java.io.File>()

    private fun followed(route: Route): Long = routes.save(route).also {
        dao.moveAsFollowedRoute(it)
        // saveFile returns the written file, which is kept for the existence checks.
        routeFiles[it] = RouteFileRepositoryImpl(fileMetadata, files).saveFile(it, "{}".byteInputStream(), GeoFormat.GeoJson)
    }

    @Test
    fun removesFollowedRoutesThatNothingKeeps() = runBlocking {
        val saved = followed(Route(serverId = "saved", isBookmarked = true))
        remover.removeRoute(saved, isBookmarking = false)
        // A bookmarked route keeps its row and only loses the followed flag.
        assertEquals(false, dao.getRoute(saved)!!.followed)

        val discovered = followed(Route(serverId = "looked-at"))
        val file = routeFiles.getValue(discovered)
        assertTrue(file.exists())
        // With nothing keeping it, the route loses both its row and its file.
        remover.removeRoute(discovered, isBookmarking = false)
        assertNull(dao.getRoute(discovered))
        assertFalse(file.exists())

        val switched = followed(Route(serverId = "switched"))
        // isBookmarking = true keeps the row, unfollowed, until removeDiscoveredRoutes runs.
        remover.removeRoute(switched, isBookmarking = true)
        assertEquals(false, dao.getRoute(switched)!!.followed)
        remover.removeDiscoveredRoutes()
        assertNull(dao.getRoute(switched))
        // Only the bookmarked route's id is left.
        assertEquals(listOf(saved), dao.getAllRoutes().map { it.id })
    }
}
