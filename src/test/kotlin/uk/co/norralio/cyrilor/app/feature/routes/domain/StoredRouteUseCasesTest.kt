/*
 * Wires the real route storage over an in-memory Room database and a temporary directory. It then
 * checks the shared-routes list, GPX export with removal of the file, and marking a route
 * followed. Several repository layers share one DAO and one file layout: routes saves routes,
 * metadata and flowMetadata read them, and flowRoutes creates and reads whole routes. The flow
 * layers use Dispatchers.Unconfined, so their work starts on the calling coroutine. The database
 * is closed after each test.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain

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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.create
import uk.co.norralio.cyrilor.app.feature.routes.domain.export.ExportRouteUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.export.RemoveExportFileUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.follow.PersistFollowedRouteUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.SharedRoutesUseCase
import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.api.v0.GpxPartProvider
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.config.FileConfiguration
import uk.co.norralio.route.di.GsonProvider
import uk.co.norralio.route.export.flow.FlowRouteExportService
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.metadata.Metadata
import uk.co.norralio.route.model.route.metadata.Origin
import uk.co.norralio.route.model.route.segment.track.TrackModel
import uk.co.norralio.route.model.route.segment.track.TrackPoint
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel
import uk.co.norralio.route.repository.database.RoutesDatabase
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCacheImpl
import uk.co.norralio.route.repository.database.repository.metadata.LocalRouteMetadataRepositoryImpl
import uk.co.norralio.route.repository.file.FileMetadataProvider
import uk.co.norralio.route.repository.file.path.GeoJsonPath
import uk.co.norralio.route.repository.file.path.GpxPath
import uk.co.norralio.route.repository.file.repository.core.FileRepositoryImpl
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryImpl
import uk.co.norralio.route.repository.route.flow.FlowRouteRepositoryImpl
import uk.co.norralio.route.writer.core.gpx.GpxWriter
import uk.co.norralio.trail.core.model.characteristics.Visibility
import uk.co.norralio.cyrilor.app.feature.routes.routeRepository

/** Jobs on the routes stored on the device: my shared routes, GPX export, following. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class StoredRouteUseCasesTest {
    /**
     * Room rejects queries on the main thread by default. Under Robolectric the test thread is the
     * main thread, so this is allowed here.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), RoutesDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = RoutesDaoWithMemoryCacheImpl(database.routesDao())
    /**
     * Both the GeoJSON and GPX paths below are configured under this one directory, and so is the
     * export service's GPX path.
     */
    private val dir = Files.createTempDirectory("routes").toFile()
    private val files = FileRepositoryImpl()
    private val fileMetadata = FileMetadataProvider(GeoJsonPath(FileConfiguration(dir.path)), GpxPath(FileConfiguration(dir.path)))
    private val gson = GsonProvider.gson
    private val api = Retrofit.Builder().baseUrl("http://localhost/").build()
    private val gpxWriter = GpxWriter(files, fileMetadata)
    /**
     * Saves to the DAO and to files through gpxWriter. The same dao, fileMetadata and files back
     * the metadata and flow repositories below, so the other layers read what this one saves.
     */
    private val routes = routeRepository(RoutesService(api.create(), api.create(), ApiResponseExtractor(gson), GpxPartProvider()), dao, fileMetadata, files, gpxWriter)
    private val metadata = LocalRouteMetadataRepositoryImpl(dao)
    private val flowMetadata = FlowRouteMetadataRepositoryImpl(metadata, Dispatchers.Unconfined)
    private val flowRoutes = FlowRouteRepositoryImpl(routes, metadata, fileMetadata, files, Dispatchers.Unconfined)

    @After fun close() = database.close()

    /**
     * Each route has one track segment with two points, from start to end. owned fills Origin's
     * last argument, and the other three are null.
     */
    private fun route(name: String, visibility: Visibility, owned: Boolean = true, createdAt: Long = 0) = Route(
        metadata = Metadata(name = name, visibility = visibility, createdAt = createdAt, origin = Origin(null, null, null, owned)),
        startCoordinates = Coordinates(54.4, -3.2),
        endCoordinates = Coordinates(54.46, -3.25),
        tracks = listOf(TrackModel(trackSegments = mutableListOf(TrackSegmentModel(mutableListOf(TrackPoint(Coordinates(54.4, -3.2)), TrackPoint(Coordinates(54.46, -3.25))))))),
    )

    @Test
    fun sharedRoutesAreMyPublicAndUnlistedOnesNewestFirst() = runBlocking {
        // By createdAt, newest first, the order is Someone else's, Diary, Ridge, Lake. Only Ridge
        // and Lake are owned and public or unlisted, so the expected list is Ridge (2000) then
        // Lake (1000).
        routes.saveLocalRoute(route("Lake", Visibility.PUBLIC, createdAt = 1_000))
        routes.saveLocalRoute(route("Diary", Visibility.PRIVATE, createdAt = 3_000))
        routes.saveLocalRoute(route("Ridge", Visibility.UNLISTED, createdAt = 2_000))
        routes.saveLocalRoute(route("Someone else's", Visibility.PUBLIC, owned = false, createdAt = 4_000))

        val shared = SharedRoutesUseCase(flowMetadata).execute().first()
        assertEquals(listOf("Ridge", "Lake"), shared.map { it.metadata.name })
    }

    @Test
    fun exportWritesTheRouteWithItsNamedWaypointsAndRemovesTheFile() = runBlocking {
        // The first value of the returned flow is the new local id, which export then uses.
        val id = flowRoutes.createLocalRoute(
            route("Tarn Walk", Visibility.PRIVATE).copy(
                wayPoints = listOf(WayPointModel(Coordinates(54.41, -3.21), name = "Summit"), WayPointModel(Coordinates(54.42, -3.22), name = " ")),
            ),
        ).first()
        val exportService = FlowRouteExportService(gpxWriter, files, GpxPath(FileConfiguration(dir.path)))

        // The use case gives back the exported route and its file; !! fails the test if it returns
        // null.
        val (exported, file) = ExportRouteUseCase(exportService, flowRoutes).execute(id)!!
        assertEquals(listOf("Summit"), exported.wayPoints.map { it.name })
        assertTrue(file.readText().contains("Summit"))

        // Removal must report success, and the file must be gone afterwards.
        assertTrue(RemoveExportFileUseCase(exportService).execute(exported))
        assertFalse(file.exists())
    }

    @Test
    fun followingARouteMarksTheStoredRoute() = runBlocking {
        // saveLocalRoute returns the local id that the metadata repository is then queried with.
        val id = routes.saveLocalRoute(route("Lake", Visibility.PUBLIC))
        PersistFollowedRouteUseCase(flowMetadata).execute(id)
        assertTrue(flowMetadata.getRouteByIdFlow(id).first()!!.isFollowed)
    }
}
