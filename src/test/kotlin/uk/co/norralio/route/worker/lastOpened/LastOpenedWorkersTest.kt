/*
 * Drives the last-opened workers against the in-process BackendServer, using a freshly registered
 * user's token and an in-memory Room database. The test creates a route on the server and reports
 * it opened through ServerLastOpenedWorker. It then downloads the server's list into the database
 * through the repository. Finally it records a later open on the device with LocalLastOpenedWorker
 * and checks that the later local time survives another download. The workers are constructed
 * directly and doWork is called, so no WorkManager is involved.
 */
package uk.co.norralio.route.worker.lastOpened

import uk.co.norralio.media.worker.workerParameters
import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import retrofit2.create
import uk.co.norralio.route.api.usage.AppUsageService
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.di.GsonProvider
import uk.co.norralio.route.repository.database.RoutesDatabase
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCacheImpl
import uk.co.norralio.route.repository.database.repository.lastOpened.LastOpenedRepositoryImpl
import uk.co.norralio.route.repository.database.repository.metadata.LocalRouteMetadataRepositoryImpl
import uk.co.norralio.route.worker.RouteWorkerKey
import uk.co.norralio.route.worker.lastOpened.update.LocalLastOpenedWorker
import uk.co.norralio.route.worker.lastOpened.update.ServerLastOpenedWorker
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.trail.core.worker.util.TIMESTAMP_KEY

/** A route opened goes to the server and back into the route database, against the back-end replacement. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LastOpenedWorkersTest {
    /**
     * Started at construction and shut down in stop, so each test gets a fresh back end.
     */
    private val server = BackendServer().start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Main-thread queries are allowed because runBlocking runs the DAO calls on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, RoutesDatabase::class.java).allowMainThreadQueries().build()
    private val dao = RoutesDaoWithMemoryCacheImpl(database.routesDao())
    private val json = "application/json".toMediaType()
    /**
     * Registers at construction with no token header and takes the accessToken field from the JSON
     * reply. The `!!` fails the test if the reply has none.
     */
    private val token = post("auth/register", """{"email":"walker@example.org","password":"pw"}""", null)
        .let { Regex("\"accessToken\":\"([^\"]+)\"").find(it)!!.groupValues[1] }
    /**
     * The interceptor adds the bearer token to every request the usage service makes.
     */
    private val usage: AppUsageService = Retrofit.Builder().baseUrl(server.url)
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
        .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson)).build().create()
    /**
     * The repository shares the DAO with the metadata repository, so both see the same in-memory
     * rows.
     */
    private val repository = LastOpenedRepositoryImpl(dao, usage, LocalRouteMetadataRepositoryImpl(dao))

    @After fun stop() {
        server.shutdown()
        database.close()
    }

    /**
     * Posts a JSON body and adds the Authorization header only when a token is given. The body is
     * read fully and closed by use.
     */
    private fun post(path: String, body: String, token: String?): String {
        val request = Request.Builder().url(server.url + path).post(body.toRequestBody(json))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun openedRouteReachesServerAndComesBackIntoDatabase() = runBlocking {
        val created = post("route-api/v1/routes", """{"type":"FeatureCollection","metadata":{"name":"Ridge"},"features":[{"type":"Feature",
            "properties":{},"geometry":{"type":"LineString","coordinates":[[-3.2,54.4],[-3.25,54.46]]}}]}""", token)
        // Takes the first "id" value in the created route's JSON as the server id.
        val serverId = Regex("\"id\":\"([^\"]+)\"").find(created)!!.groupValues[1]
        val serverKey = RouteWorkerKey.instance.serverRouteIdKey
        // The value ends in 123 ms so that the round trip through the server can be checked for
        // precision.
        val opened = 1_700_000_000_123L
        val sent = ServerLastOpenedWorker(context, workerParameters(workDataOf(serverKey to serverId, TIMESTAMP_KEY to opened)),
            usage, BackoffConfiguration()).doWork()
        // The timestamp comes from the input data; without it the same worker asks for a retry.
        assertEquals(ListenableWorker.Result.success(), sent)
        // without a time the report fails and is retried
        assertEquals(ListenableWorker.Result.retry(),
            ServerLastOpenedWorker(context, workerParameters(workDataOf(serverKey to serverId)), usage, BackoffConfiguration()).doWork())

        // single() also asserts that exactly one route came down.
        val downloaded = repository.downloadLastOpenedRoutes().first().single()
        assertEquals(serverId, downloaded.serverId)
        // 1_700_000_000_123 comes back as 1_700_000_000_000: the server's copy drops the 123 ms.
        assertEquals(1_700_000_000_000L, downloaded.lastOpenedAt)

        // opened again on the device: the later local time stays when the server's older list comes in
        val later = opened + 60_000L
        // Uses the local id that the download assigned, since the local worker addresses routes by
        // routeIdKey and not by server id.
        val local = LocalLastOpenedWorker(context, workerParameters(workDataOf(RouteWorkerKey.instance.routeIdKey to downloaded.localId, TIMESTAMP_KEY to later)),
            repository).doWork()
        assertEquals(ListenableWorker.Result.success(), local)
        // The second download brings back the server's older time, yet the stored time remains the
        // later local one.
        assertEquals(later, repository.downloadLastOpenedRoutes().first().single().lastOpenedAt)
    }
}
