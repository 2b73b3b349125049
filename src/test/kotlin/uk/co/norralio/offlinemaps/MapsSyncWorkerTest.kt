/*
 * Checks a full two-way sync of offline maps between the device and the back-end replacement. The
 * test registers a user and points OfflineMapModule at the stub server with a client that signs
 * every request, and it stubs RoutesConnection so that every map reports the same route id. The
 * server is then seeded with maps as if saved from another device, and the local repository with
 * one new map, one map whose remote copy no longer exists and one map marked for deletion. After
 * MapsSyncWorker.doWork, the test compares the local maps and the server's maps by remote id.
 */
package uk.co.norralio.offlinemaps

import uk.co.norralio.media.worker.workerParameters
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.offlinemaps.config.OfflineMapConfiguration
import uk.co.norralio.offlinemaps.config.OfflineMapModule
import uk.co.norralio.offlinemaps.model.Bounds
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.Layer
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.offlinemaps.model.SmartMap
import uk.co.norralio.offlinemaps.model.Zoom
import uk.co.norralio.offlinemaps.repository.MapRepositoryInjector
import uk.co.norralio.offlinemaps.repository.database.converter.MapConverter
import uk.co.norralio.offlinemaps.repository.remote.OfflineMapRemoteRepositoryInjector
import uk.co.norralio.offlinemaps.routes.RoutesConnection
import uk.co.norralio.offlinemaps.sync.MapsSyncWorker
import uk.co.norralio.stubserver.BackendServer

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MapsSyncWorkerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Each test instance starts its own stub server, and tearDown shuts it down.
     */
    private val server = BackendServer().start()

    @After
    fun tearDown() = server.shutdown()

    private fun map(id: Long, remoteId: String? = null, pendingDeletion: Boolean = false) = OfflineMap(
        id = id,
        definition = MapDefinition("Map $id", Layer("s", LayerType.LEISURE), Bounds(54.0, 53.0, -1.0, -2.0), Zoom(12.0, 16.0), 2f),
        remoteId = remoteId,
        pendingDeletion = pendingDeletion
    )

    @Test
    fun syncUploadsLocalMapsAndMergesTheServerList() = runBlocking {
        // Registering on the stub returns a body whose accessToken field carries the bearer token.
        val token = OkHttpClient().newCall(Request.Builder().url(server.url + "auth/register")
            .post("""{"email":"maps@example.org","password":"pw"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["accessToken"].asString }
        // Adds the bearer header to every request, so all calls the sync makes through the
        // configured client are signed in.
        val signedIn = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        OfflineMapModule.configuration = OfflineMapConfiguration(server.url, signedIn)
        OfflineMapModule.routesConnection = object : RoutesConnection {
            // Returns the same route id for any map, and the test later expects this id on the
            // server's copy of the uploaded map.
            override suspend fun getRelatedRouteId(offlineMap: OfflineMap) = "route-9"
            override fun requestRoutesSync() = Unit
        }
        // saved from another device: one paper map to fetch, one map that was deleted here while offline
        val remote = OfflineMapRemoteRepositoryInjector.get()
        // provisionOfflineMap returns the server's id for the new map, and these ids are later
        // compared with local remoteId values. This map also carries a smart map product id.
        val peaks = remote.provisionOfflineMap(MapConverter.toDTO(map(10).run { copy(definition = definition.copy(smartMap = SmartMap("smart-7", ""))) }))
        val deletedHere = remote.provisionOfflineMap(MapConverter.toDTO(map(11)))
        val repository = MapRepositoryInjector.get(context)
        // Has no remoteId yet, so the sync is expected to upload it and store the id the server
        // assigns.
        repository.insertOfflineMap(map(1))
        // Its remoteId matches nothing on the server, so the sync is expected to drop it locally.
        repository.insertOfflineMap(map(2, remoteId = "removed-elsewhere"))
        // Marked for deletion while a server copy still exists, so the sync is expected to delete
        // it on both sides.
        repository.insertOfflineMap(map(3, remoteId = deletedHere, pendingDeletion = true))

        val result = MapsSyncWorker(context, workerParameters()).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        // Keyed by remoteId, so the set of keys is the set of server maps the device holds after
        // the sync.
        val maps = repository.getOfflineMaps().associateBy { it.remoteId }
        val uploaded = maps.values.single { it.definition.mapName == "Map 1" }.remoteId
        // Only two keys are left: the map fetched from the server and the uploaded one. Maps 2 and
        // 3 are gone.
        assertEquals(setOf(peaks, uploaded), maps.keys)
        // A map that exists only on the server arrives in READY status, not downloaded.
        assertEquals(DownloadStatus.READY, maps.getValue(peaks).statistics.status)
        assertEquals("smart-7", maps.getValue(peaks).definition.smartMap?.productId)
        assertTrue(repository.getPendingDeletionMaps().isEmpty())
        // The second element of the pair holds the server's list. Its ids must equal the local
        // ones, so the deleted map is also gone from the server.
        val serverMaps = remote.requestOfflineMaps(null).second!!.associateBy { it.id }
        assertEquals(maps.keys, serverMaps.keys)
        assertEquals("route-9", serverMaps.getValue(uploaded).routeId)
    }
}
