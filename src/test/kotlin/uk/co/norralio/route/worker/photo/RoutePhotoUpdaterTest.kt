/*
 * Runs the photo update pipeline through a test WorkManager with a custom worker factory against
 * the in-process BackendServer. The test creates a route on the server and saves a local Route
 * that points at it. It registers one media record on the server and writes one local file.
 * RoutePhotoUpdaterImpl uploads the LOCAL item through MediaUploadWorker and updates the route
 * through RoutePhotoUpdateWorker. The test waits for a terminal status, then reads the route's
 * media from the server to check their order.
 */
package uk.co.norralio.route.worker.photo

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.create
import uk.co.norralio.media.worker.MediaUploadWorker
import uk.co.norralio.media.worker.MediaUploader
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.testWorkManager
import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.api.v0.GpxPartProvider
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.di.GsonProvider
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.repository.database.RoutesDatabase
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCacheImpl
import uk.co.norralio.route.repository.database.repository.LocalRouteRepositoryImpl
import uk.co.norralio.route.worker.RouteWorkerHelper
import uk.co.norralio.route.worker.RouteWorkerKey
import uk.co.norralio.route.worker.WorkStatus
import uk.co.norralio.route.worker.photo.worker.RoutePhotoUpdateWorker
import uk.co.norralio.route.worker.photo.worker.model.RouteMediaType
import uk.co.norralio.route.worker.photo.worker.model.RoutePhotoUpdateRequest
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.trail.core.serializer.ParserInjector
import uk.co.norralio.trail.core.worker.util.WorkerEnqueuer

/** A route's photos, a stored one and a local file uploaded first, reach the back-end replacement in their order. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RoutePhotoUpdaterTest {
    private val server = BackendServer().start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, RoutesDatabase::class.java).allowMainThreadQueries().build()
    private val localRoutes = LocalRouteRepositoryImpl(RoutesDaoWithMemoryCacheImpl(database.routesDao()))
    private val json = "application/json".toMediaType()
    /**
     * This runs during construction, before `token` is set. `call` skips the Authorization header
     * for auth/register, so it never reads the unset token here.
     */
    private val token = call("auth/register", """{"email":"walker@example.org","password":"pw"}""")
        .let { Regex("\"accessToken\":\"([^\"]+)\"").find(it)!!.groupValues[1] }
    private val retrofit = Retrofit.Builder().baseUrl(server.url)
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
        .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(GsonProvider.gson)).build()
    /**
     * Each create() call infers its API interface from the constructor parameter type it is passed
     * to.
     */
    private val service = RoutesService(retrofit.create(), retrofit.create(), ApiResponseExtractor(GsonProvider.gson), GpxPartProvider())
    private val parser = ParserInjector.getInstance()

    @After fun stop() {
        server.shutdown()
        database.close()
    }

    /**
     * Sends a GET when body is null and a POST with a JSON body otherwise. Every path except
     * registration is authorised.
     */
    private fun call(path: String, body: String? = null): String {
        val request = Request.Builder().url(server.url + path).apply {
            if (body != null) post(body.toRequestBody(json))
            if (path != "auth/register") header("Authorization", "Bearer $token")
        }.build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    private val factory = object : WorkerFactory() {
        // Returning null for other class names leaves creation to WorkManager's default reflection
        // fallback.
        override fun createWorker(c: Context, name: String, p: WorkerParameters): ListenableWorker? = when (name) {
            MediaUploadWorker::class.java.name -> MediaUploadWorker(c, p, retrofit.create(), parser)
            RoutePhotoUpdateWorker::class.java.name -> RoutePhotoUpdateWorker(c, p, localRoutes, service, parser, BackoffConfiguration())
            else -> null
        }
    }

    @Test
    fun uploadsLocalPhotoThenSendsPhotosInOrder() {
        val serverId = Regex("\"id\":\"([^\"]+)\"").find(call("route-api/v1/routes", """{"type":"FeatureCollection","metadata":{"name":"Ridge"},
            "features":[{"type":"Feature","properties":{},"geometry":{"type":"LineString","coordinates":[[-3.2,54.4],[-3.25,54.46]]}}]}"""))!!.groupValues[1]
        // save returns the local id that the updater and the expected status use.
        val routeId = localRoutes.save(Route(serverId = serverId))
        // A server-side media id, referenced later as an already-stored REMOTE item.
        val stored = Regex("\"id\":\"([^\"]+)\"").find(call("media-api/v1/me/media", """{"fileName":"summit.jpg"}"""))!!.groupValues[1]
        // Three bytes are enough; the upload is checked only by the file name the server records.
        val photo = File(context.cacheDir, "tarn.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val workManager = testWorkManager(context, factory)
        val updater = RoutePhotoUpdaterImpl(WorkerEnqueuer(workManager, RouteWorkerKey.instance), MediaUploader(workManager, parser),
            UpdateRequestBuilder(BackoffConfiguration(), parser, RouteWorkerHelper()))
        // The order fields 0 and 1 set the sequence: the REMOTE item carries a media id, and the
        // LOCAL item carries a file URI that must be uploaded first.
        val request = RoutePhotoUpdateRequest(listOf(
            RoutePhotoUpdateRequest.Item(stored, 0, RouteMediaType.REMOTE),
            RoutePhotoUpdateRequest.Item(photo.toURI().toString(), 1, RouteMediaType.LOCAL),
        ))
        // Stops at the first terminal status, Succeeded or Failed, so a failed update ends the
        // wait and fails the assertion instead of hanging.
        val status = awaitWithNetwork(context) { updater.update(routeId, request).first { it is WorkStatus.Succeeded<*> || it == WorkStatus.Failed } }
        assertEquals(WorkStatus.Succeeded.RouteIdResult(routeId), status)

        // GET on the route returns its media array in the order the server stored it.
        val media = JsonParser.parseString(call("route-api/v1/routes/$serverId")).asJsonObject.getAsJsonArray("media")
        assertEquals(stored, media[0].asJsonObject["id"].asString)
        // The uploaded local photo shows up by its file name at order 1, after the remote one.
        assertEquals("tarn.jpg", media[1].asJsonObject["fileName"].asString)
        assertEquals(1, media[1].asJsonObject["order"].asInt)
    }
}
