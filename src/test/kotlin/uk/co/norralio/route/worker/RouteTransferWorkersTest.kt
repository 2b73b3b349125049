/*
 * Runs the route upload, download and bookmark work end to end, over an in-memory Room database,
 * temporary route files and a RoutesService signed in to a BackendServer. A custom WorkerFactory
 * builds every worker over this test's repositories. Each test starts work through the app's
 * uploader, downloader or bookmark updater, waits in awaitWithNetwork for the work to finish, then
 * checks both the stored route and the server's copy. Properties are set up in declaration order:
 * the server, then the token and service, then the repositories and the WorkManager that use them.
 */
package uk.co.norralio.route.worker

import uk.co.norralio.media.worker.workerParameters
import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.lang.reflect.Type
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.api.v0.GpxPartProvider
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.config.FileConfiguration
import uk.co.norralio.route.di.GsonProvider
import uk.co.norralio.route.constant.WorkManagerConstants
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
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.testWorkManager
import uk.co.norralio.route.worker.bookmark.BookmarkUpdaterImpl
import uk.co.norralio.route.worker.bookmark.BookmarkWorker
import uk.co.norralio.route.worker.download.RouteDownloaderImpl
import uk.co.norralio.route.worker.download.worker.DownloadWorker
import uk.co.norralio.route.worker.upload.RouteUploaderImpl
import uk.co.norralio.route.worker.upload.UploadRequestBuilder
import uk.co.norralio.route.worker.upload.WorkerStatus
import uk.co.norralio.route.worker.upload.worker.UploadWorker
import uk.co.norralio.route.worker.upload.worker.WorkerType
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.trail.core.format.GeoFormat
import uk.co.norralio.cyrilor.app.feature.routes.routeRepository

/** The upload and download workers against the back-end replacement, over an in-memory route database. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RouteTransferWorkersTest {
    /**
     * Started during construction, because service(signIn()) below already calls it.
     */
    private val server = BackendServer().start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, RoutesDatabase::class.java).allowMainThreadQueries().build()
    private val dao = RoutesDaoWithMemoryCacheImpl(database.routesDao())
    private val dir = Files.createTempDirectory("routes").toFile()
    private val files = FileRepositoryImpl()
    private val fileMetadata = FileMetadataProvider(GeoJsonPath(FileConfiguration(dir.path)), GpxPath(FileConfiguration(dir.path)))
    private val gson = GsonProvider.gson
    private val service = service(signIn())
    private val routes = routeRepository(service, dao, fileMetadata, files)
    /**
     * Wraps the same repository and DAO, so a route read here is the one the workers write.
     */
    private val flowRoutes = FlowRouteRepositoryImpl(routes, LocalRouteMetadataRepositoryImpl(dao), fileMetadata, files, Dispatchers.Unconfined)

    /**
     * Stops the server and closes the database after every test.
     */
    @After fun stop() {
        server.shutdown()
        database.close()
    }

    private fun service(token: String): RoutesService {
        val json = "application/json".toMediaType()
        // String bodies go out unchanged as JSON. Any other type returns null, which hands it on
        // to the Gson factory added after this one.
        val rawJson = object : Converter.Factory() {
            override fun requestBodyConverter(type: Type, p: Array<out Annotation>, m: Array<out Annotation>, r: Retrofit) =
                if (type == String::class.java) Converter<String, RequestBody> { it.toRequestBody(json) } else null
        }
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val retrofit = Retrofit.Builder().baseUrl(server.url).client(client).addConverterFactory(rawJson)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        // The reified create() takes each interface type from RoutesService's constructor
        // parameters.
        return RoutesService(retrofit.create(), retrofit.create(), ApiResponseExtractor(gson), GpxPartProvider())
    }

    private fun signIn(): String {
        val body = """{"email":"walker@example.org","password":"pw"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.url + "auth/register").post(body).build()
        // The first accessToken value in the register reply is the token. If it is missing, the !!
        // here fails the test.
        return OkHttpClient().newCall(request).execute().use { Regex("\"accessToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
    }

    /**
     * Runs UploadWorker's doWork directly, without WorkManager, given the local route id and the
     * worker type key. It returns the worker's Result.
     */
    private fun upload(id: Long, type: WorkerType) = runBlocking {
        UploadWorker(context, workerParameters(workDataOf(RouteWorkerKey.instance.routeIdKey to id, UploadWorker.WORKER_TYPE_KEY to type.key)),
            flowRoutes, routes, service, BackoffConfiguration()).doWork()
    }

    /**
     * A single segment of two points, so the download check can count 2.
     */
    private val track = TrackModel(trackSegments = mutableListOf(TrackSegmentModel(trackPoints = mutableListOf(
        TrackPoint(Coordinates(54.4, -3.2)), TrackPoint(Coordinates(54.46, -3.25))))))

    // the app's WorkManager for these tests: its factory makes the route workers over this test's repositories
    private val workManager = testWorkManager(context, object : WorkerFactory() {
        // Returning null for any other class name lets WorkManager fall back to its default way of
        // making workers.
        override fun createWorker(c: Context, name: String, p: WorkerParameters): ListenableWorker? = when (name) {
            UploadWorker::class.java.name -> UploadWorker(c, p, flowRoutes, routes, service, BackoffConfiguration())
            DownloadWorker::class.java.name -> DownloadWorker(c, p, routes, BackoffConfiguration())
            BookmarkWorker::class.java.name -> BookmarkWorker(c, p, service, BackoffConfiguration())
            else -> null
        }
    })

    @Test
    fun uploadsStoredRouteThenItsChanges() = runBlocking {
        // through the uploader: the route is stored, then its upload work runs and reports the local id
        val uploader = RouteUploaderImpl(flowRoutes, RouteWorkerEnqueuer(workManager), UploadRequestBuilder(BackoffConfiguration(), RouteWorkerHelper()))
        // Waits for the first status that is either a success or Failed, and returns that status.
        fun sent(status: Flow<WorkerStatus>) = awaitWithNetwork(context) { status.first { it.workStatus is WorkStatus.Succeeded<*> || it.workStatus == WorkStatus.Failed } }
        val created = sent(uploader.create(Route(metadata = Metadata(name = "Lake Loop"), tracks = listOf(track))))
        val id = created.routeId
        // On success, the upload reports the local route id it was given.
        assertEquals(WorkStatus.Succeeded.RouteIdResult(id), created.workStatus)
        val serverId = routes.getServerId(id)!!
        // The route is read back from the server as GeoJSON and parsed, to check that the uploaded
        // name arrived.
        assertEquals("Lake Loop", routes.parseRoute(service.getRoute(serverId, GeoFormat.GeoJson).routeStream, GeoFormat.GeoJson).metadata.name)

        // The route is re-read from the store so the update carries the saved ids, and only its
        // metadata changes.
        val changed = flowRoutes.getRoute(id).first()!!.copy(metadata = Metadata(name = "Lake Loop, reversed"))
        assertEquals(WorkStatus.Succeeded.RouteIdResult(id), sent(uploader.update(changed)).workStatus)
        assertEquals("Lake Loop, reversed", routes.parseRoute(service.getRoute(serverId, GeoFormat.GeoJson).routeStream, GeoFormat.GeoJson).metadata.name)
        // a route that is not stored cannot be sent
        assertEquals(ListenableWorker.Result.failure(), upload(id + 1, WorkerType.CREATE))
    }

    @Test
    fun downloadsRouteFileAndKeepsLocalFlags() = runBlocking {
        // The route is created on the server directly, leaving the download as the only way its
        // content reaches the device.
        val remote = service.createGeoJson(routes.writeGeoJson(Route(metadata = Metadata(name = "Fell Race"), tracks = listOf(track))))
        // The stored row holds only the server id and a set bookmark flag, which the download must
        // keep.
        val id = routes.saveLocalRoute(Route(serverId = remote.serverId, isBookmarked = true))
        // through the downloader: its work fetches the route file into the stored route
        RouteDownloaderImpl(workManager, BackoffConfiguration(), RouteWorkerHelper()).download(id)
        // Waits until there is work under the download tag and all of it has finished.
        val done = awaitWithNetwork(context) { workManager.getWorkInfosByTagFlow("download_route_tag").first { it.isNotEmpty() && it.all { w -> w.state.isFinished } } }
        assertEquals(WorkInfo.State.SUCCEEDED, done.single().state)
        val stored = flowRoutes.getRoute(id).first()!!
        assertEquals("Fell Race", stored.metadata.name)
        assertTrue(stored.isBookmarked)
        // Name, track points and capabilities all come from the downloaded file, while the
        // bookmark flag comes from the stored row.
        assertEquals(2, stored.tracks.single().trackSegments.single().trackPoints.size)
        assertEquals("EDIT,DELETE", stored.capabilities?.value)
    }

    @Test
    fun bookmarksStoredRouteOnDeviceThenOnServer() = runBlocking {
        val remote = service.createGeoJson(routes.writeGeoJson(Route(metadata = Metadata(name = "Fell Race"), tracks = listOf(track))))
        val id = routes.saveLocalRoute(Route(serverId = remote.serverId))
        // through the bookmark updater: the stored route is marked at once, then its work tells the server
        val bookmarks = BookmarkUpdaterImpl(dao, workManager, BackoffConfiguration(), dispatcher = Dispatchers.Unconfined)
        // Lists the server ids of saved routes near the track's start point.
        suspend fun saved() = service.getNearbySavedRoutes(Coordinates(54.4, -3.2)).routes.map { it.serverId }
        // The states of all work under the bookmark tag are folded into a set, so a set of just
        // SUCCEEDED means none failed.
        fun sent() = awaitWithNetwork(context) {
            workManager.getWorkInfosByTagFlow(WorkManagerConstants.Tag.UPDATE_BOOKMARK_TAG).first { it.isNotEmpty() && it.all { w -> w.state.isFinished } }
        }.map { it.state }.toSet()
        bookmarks.add(id)
        assertTrue(routes.getLocalRoute(id)!!.isBookmarked)
        assertEquals(setOf(WorkInfo.State.SUCCEEDED), sent())
        // After the add work finishes, the server lists the route as saved.
        assertEquals(listOf(remote.serverId), saved())
        bookmarks.remove(id)
        // Removing clears the stored flag before the server is told.
        assertFalse(routes.getLocalRoute(id)!!.isBookmarked)
        assertEquals(setOf(WorkInfo.State.SUCCEEDED), sent())
        assertEquals(emptyList<String>(), saved())
    }
}
