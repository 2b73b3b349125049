/*
 * Runs the repository made by routeRepository over an in-memory Room database under Robolectric,
 * with route files under a temporary directory. The RoutesService it needs sits on a Retrofit with
 * a localhost base URL and no converters. The test saves a route, reads it back, updates it, and
 * then finds the same row by server id through the metadata and flow repositories. All of these
 * share one DAO wrapper.
 */
package uk.co.norralio.route.repository

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.create
import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.api.v0.GpxPartProvider
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.config.FileConfiguration
import uk.co.norralio.route.di.GsonProvider
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.map.Bounds
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.characteristics.Activity
import uk.co.norralio.route.model.route.characteristics.Characteristics
import uk.co.norralio.route.model.route.metadata.Metadata
import uk.co.norralio.route.repository.database.RoutesDatabase
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCacheImpl
import uk.co.norralio.route.repository.database.repository.metadata.LocalRouteMetadataRepositoryImpl
import uk.co.norralio.route.repository.file.FileMetadataProvider
import uk.co.norralio.route.repository.file.path.GeoJsonPath
import uk.co.norralio.route.repository.file.path.GpxPath
import uk.co.norralio.route.repository.file.repository.core.FileRepositoryImpl
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryImpl
import uk.co.norralio.trail.core.model.characteristics.Visibility
import uk.co.norralio.cyrilor.app.feature.routes.routeRepository

/** The device's route database under the route library's repositories. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RoutesDatabaseTest {
    /**
     * Room refuses queries on the main thread unless this is allowed. The runBlocking test body
     * issues its queries from the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), RoutesDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * The same wrapped DAO goes to routeRepository and to LocalRouteMetadataRepositoryImpl, so
     * both read the rows this test writes.
     */
    private val dao = RoutesDaoWithMemoryCacheImpl(database.routesDao())
    private val dir = Files.createTempDirectory("routes").toFile()
    private val files = FileRepositoryImpl()
    /**
     * The GeoJSON and GPX paths share one temporary directory, which is new for each test
     * instance.
     */
    private val fileMetadata = FileMetadataProvider(GeoJsonPath(FileConfiguration(dir.path)), GpxPath(FileConfiguration(dir.path)))
    private val gson = GsonProvider.gson
    private val api = Retrofit.Builder().baseUrl("http://localhost/").build()
    private val routes = routeRepository(RoutesService(api.create(), api.create(), ApiResponseExtractor(gson), GpxPartProvider()), dao, fileMetadata, files)
    private val metadata = LocalRouteMetadataRepositoryImpl(dao)

    @After fun close() = database.close()

    /**
     * A fresh Route is built on each call, so a copy made in one step cannot change what a later
     * call returns.
     */
    private fun route() = Route(
        serverId = "r-1",
        characteristics = Characteristics(distance = 5000.0, activity = Activity.ON_FOOT_WALKING, suitableActivities = listOf(Activity.ON_FOOT_RUNNING)),
        metadata = Metadata(name = "Lake Loop", visibility = Visibility.PUBLIC),
        bounds = Bounds(54.5, -3.1, 54.3, -3.3),
        startCoordinates = Coordinates(54.4, -3.2),
        endCoordinates = Coordinates(54.46, -3.25),
    )

    @Test
    fun savesUpdatesAndReadsLocalRoutes() = runBlocking {
        // saveLocalRoute returns the new local id, which every later lookup uses.
        val id = routes.saveLocalRoute(route())
        assertEquals("r-1", routes.getServerId(id))
        val stored = routes.getLocalRoute(id)!!
        assertEquals(id, stored.localId)
        assertEquals(route().characteristics, stored.characteristics)
        // Bounds and end coordinates must come back from storage equal to what was saved.
        assertEquals(Bounds(54.5, -3.1, 54.3, -3.3), stored.bounds)
        assertEquals(Coordinates(54.46, -3.25), stored.endPoint)

        // copy(id = id) points the update at the saved row. The whole Metadata is swapped for one
        // that sets only a name, and the bookmark flag is turned on.
        routes.updateLocalRoute(route().copy(id = id, metadata = Metadata(name = "Lake Loop, reversed"), isBookmarked = true))
        assertEquals("Lake Loop, reversed", routes.getLocalRoute(id)!!.metadata.name)
        assertTrue(routes.getLocalRoute(id)!!.isBookmarked)
        // An id that was never saved reads back as null.
        assertNull(routes.getLocalRoute(id + 1))

        // Dispatchers.Unconfined runs the flow repository's work in the caller's thread, inside
        // runBlocking.
        val flowRepository = FlowRouteMetadataRepositoryImpl(metadata, Dispatchers.Unconfined)
        assertEquals(id, flowRepository.getLocalRouteId("r-1"))
        assertEquals("Lake Loop, reversed", flowRepository.getRouteByServerIdFlow("r-1").first()!!.metadata.name)
    }
}
