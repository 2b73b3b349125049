package uk.co.norralio.offlinemaps

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.offlinemaps.config.offline.TileDownloaderConfiguration
import uk.co.norralio.offlinemaps.downloader.custom.fetcher.TilesFetcherImpl
import uk.co.norralio.offlinemaps.downloader.custom.fetcher.network.HttpURLConnectionService
import uk.co.norralio.offlinemaps.downloader.custom.storage.FilesTilesStorage
import uk.co.norralio.offlinemaps.downloader.custom.storage.TilesStorage
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.ErrorStatus
import uk.co.norralio.offlinemaps.model.Tile
import uk.co.norralio.offlinemaps.remover.RemoveResult
import uk.co.norralio.offlinemaps.remover.custom.RasterTileRemover

// Robolectric although no Android class is used: okhttp in a plain JVM test initialises conscrypt
// outside the sandbox and breaks the Robolectric tests that follow in the same JVM.
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class OfflineTilesTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/tiles/1/0/0.png") MockResponse().setBody("tile") else MockResponse().setResponseCode(500)
        }
        start()
    }
    private val storage = FilesTilesStorage(Files.createTempDirectory("tiles").toFile())
    private fun tile(x: Int) = Tile(x, 0, 1, "leisure", server.url("/tiles/1/$x/0.png").toString())

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun tilesAreStoredAndAFailingTileMakesTheDownloadFail() = runBlocking {
        val dispatcher = Executors.newFixedThreadPool(2).asCoroutineDispatcher()
        val fetcher = TilesFetcherImpl(HttpURLConnectionService(), storage, dispatcher, TileDownloaderConfiguration())

        val statistics = fetcher.fetchTilesInternal(7L, listOf(tile(0), tile(1))).last()
        dispatcher.close()

        assertEquals(DownloadStatus.FAILURE, statistics.status)
        assertEquals(ErrorStatus.DOWNLOAD_ERROR, statistics.error)
        assertEquals(50f, statistics.progress)
        assertEquals(4f, statistics.currentSize)
        assertNotNull(storage.getTileFile(tile(0).url))
    }

    @Test
    fun removedTilesLeaveTheStorageAndAnUnsupportedStorageFails() = runBlocking {
        storage.saveTile(7L, tile(0), "tile".byteInputStream())

        assertEquals(RemoveResult.Success, RasterTileRemover(storage).removeTiles(7L, listOf(tile(0))))
        assertNull(storage.getTileFile(tile(0).url))
        assertEquals(
            RemoveResult.Failure(ErrorStatus.REMOVE_ERROR),
            RasterTileRemover(object : TilesStorage {}).removeTiles(7L, listOf(tile(0)))
        )
    }
}
