package uk.co.norralio.offlinemaps

import uk.co.norralio.media.worker.workerParameters
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import uk.co.norralio.offlinemaps.model.Zoom
import uk.co.norralio.offlinemaps.repository.MapRepositoryInjector
import uk.co.norralio.offlinemaps.routes.RoutesConnection
import uk.co.norralio.offlinemaps.sync.MapsSyncWorker

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MapsSyncWorkerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when ("${request.method} ${request.path}") {
                "GET /offline-maps" -> MockResponse().setHeader("ETag", "e1").setBody(
                    """[{"id":"r-new","name":"Peaks","styleUrl":"s","layerType":"leisure","bbox":[-2,53,-1,54],"zoomMin":12,"zoomMax":16,"pixelRatio":2}]"""
                )
                "POST /offline-maps" -> MockResponse().setBody(request.body.clone().readUtf8().replaceFirst("{", "{\"id\":\"r-up\","))
                "DELETE /offline-maps/r-del" -> MockResponse().setBody("{}")
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }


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
        OfflineMapModule.configuration = OfflineMapConfiguration(server.url("/").toString())
        OfflineMapModule.routesConnection = object : RoutesConnection {
            override suspend fun getRelatedRouteId(offlineMap: OfflineMap) = "route-9"
            override fun requestRoutesSync() = Unit
        }
        val repository = MapRepositoryInjector.get(context)
        repository.insertOfflineMap(map(1))
        repository.insertOfflineMap(map(2, remoteId = "r-gone"))
        repository.insertOfflineMap(map(3, remoteId = "r-del", pendingDeletion = true))
        val parameters = workerParameters()

        val result = MapsSyncWorker(context, parameters).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        val maps = repository.getOfflineMaps().associateBy { it.remoteId }
        assertEquals(setOf("r-up", "r-new"), maps.keys)
        assertEquals("route-9", maps.getValue("r-up").definition.routeId)
        assertEquals(DownloadStatus.READY, maps.getValue("r-new").statistics.status)
        assertTrue(repository.getPendingDeletionMaps().isEmpty())
        val requests = List(server.requestCount) { server.takeRequest() }
        assertTrue(requests.any { it.method == "DELETE" && it.path == "/offline-maps/r-del" })
        assertTrue(requests.first { it.method == "POST" }.body.readUtf8().contains("\"routeId\":\"route-9\""))
    }
}
