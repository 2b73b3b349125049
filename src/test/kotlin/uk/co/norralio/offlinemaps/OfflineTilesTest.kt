/*
 * Tests tile downloading and tile removal against the back-end replacement and a temporary file
 * store. The fetcher runs on a two-thread dispatcher and reports progress as a flow of statistics,
 * and the test keeps only the last one. One tile points at a free local port, so that one download
 * is meant to fail while the other is stored. The removal test saves a tile through the same
 * storage, removes it with RasterTileRemover, then checks that a storage overriding nothing yields
 * a removal failure.
 */
package uk.co.norralio.offlinemaps

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.net.ServerSocket
import java.nio.file.Files
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import uk.co.norralio.stubserver.BackendServer

// Robolectric although no Android class is used: okhttp (the back-end replacement) in a plain JVM test initialises conscrypt
// outside the sandbox and breaks the Robolectric tests that follow in the same JVM.
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class OfflineTilesTest {

    private val server = BackendServer().start()
    /**
     * Each test instance gets a new temporary folder, so tiles from one test never show up in
     * another.
     */
    private val storage = FilesTilesStorage(Files.createTempDirectory("tiles").toFile())
    /**
     * Builds the tile at x with y 0 and zoom 1, and its URL follows the stub's tile path. baseUrl
     * can be swapped to send the request somewhere else.
     */
    private fun tile(x: Int, baseUrl: String = server.url) = Tile(x, 0, 1, "leisure", "${baseUrl}tiles/leisure/1/$x/0.png")

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun tilesAreStoredAndAFailingTileMakesTheDownloadFail() = runBlocking {
        // Two threads let both tiles be fetched at once. The pool is closed after the flow
        // finishes, so its threads don't outlive the test.
        val dispatcher = Executors.newFixedThreadPool(2).asCoroutineDispatcher()
        val fetcher = TilesFetcherImpl(HttpURLConnectionService(), storage, dispatcher, TileDownloaderConfiguration())

        // Binds a free port and closes the socket when `use` ends, leaving an address that the
        // fetch is expected to fail on.
        val unreachable = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/" }

        val statistics = fetcher.fetchTilesInternal(7L, listOf(tile(0), tile(1, unreachable))).last()
        dispatcher.close()

        assertEquals(DownloadStatus.FAILURE, statistics.status)
        assertEquals(ErrorStatus.DOWNLOAD_ERROR, statistics.error)
        // One of the two tiles succeeded, which gives 1 of 2, or 50 percent.
        assertEquals(50f, statistics.progress)
        val stored = storage.getTileFile(tile(0).url)!!
        // The size reported for the download equals the bytes of the one stored tile.
        assertEquals(stored.length().toFloat(), statistics.currentSize)
        // The stub serves a real image, which must decode with a width of 256.
        assertEquals(256, ImageIO.read(stored).width)
    }

    @Test
    fun removedTilesLeaveTheStorageAndAnUnsupportedStorageFails() = runBlocking {
        storage.saveTile(7L, tile(0), "tile".byteInputStream())

        assertEquals(RemoveResult.Success, RasterTileRemover(storage).removeTiles(7L, listOf(tile(0))))
        assertNull(storage.getTileFile(tile(0).url))
        // The anonymous storage overrides no member of TilesStorage, so the remover sees only the
        // interface's defaults and must answer with REMOVE_ERROR.
        assertEquals(
            RemoveResult.Failure(ErrorStatus.REMOVE_ERROR),
            RasterTileRemover(object : TilesStorage {}).removeTiles(7L, listOf(tile(0)))
        )
    }
}
