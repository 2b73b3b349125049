/*
 * Downloads a list of map tiles concurrently and reports progress as a flow of Statistics.
 * fetchTilesInternal starts one async job per tile on the given dispatcher. Each job either reuses
 * a tile file already on disk, tagging it with the fetch id, or fetches the tile through fetchTile
 * with retries and writes it through saveToFile. Every job updates shared atomic counters of
 * completed tiles and bytes, and a DOWNLOADING snapshot is sent after each tile. Once all jobs
 * finish, one final snapshot with DOWNLOADED or FAILURE is sent and the channel is closed.
 */
package uk.co.norralio.offlinemaps.downloader.custom.fetcher

import java.io.FileNotFoundException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.offlinemaps.config.offline.TileDownloaderConfiguration
import uk.co.norralio.offlinemaps.downloader.custom.extensions.retry
import uk.co.norralio.offlinemaps.downloader.custom.fetcher.network.HttpURLConnectionService
import uk.co.norralio.offlinemaps.downloader.custom.fetcher.network.Response
import uk.co.norralio.offlinemaps.downloader.custom.storage.FilesTilesStorage
import uk.co.norralio.offlinemaps.downloader.custom.storage.TilesStorage
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.ErrorStatus
import uk.co.norralio.offlinemaps.model.Statistics
import uk.co.norralio.offlinemaps.model.Tile

internal class TilesFetcherImpl(
    private val networkService: HttpURLConnectionService,
    private val storage: TilesStorage,
    private val dispatcher: ExecutorCoroutineDispatcher,
    private val configuration: TileDownloaderConfiguration,
) {
    /**
     * The returned flow is cold, so no tile work starts until it is collected. Progress is
     * completed tiles over the tile count times 100, so 3 of 4 tiles gives 75.0.
     */
    fun fetchTilesInternal(
        fetchId: Long,
        tiles: List<Tile>,
    ): Flow<Statistics> {
        return channelFlow {
            // Its counters are atomic because every tile job updates them concurrently.
            val calculator = StatisticsCalculator(tiles.size)

            withContext(dispatcher) {
                // supervisorScope keeps one failed tile job from cancelling its siblings, and
                // fetch and save errors are also caught per tile.
                supervisorScope {
                    val deferreds = tiles.map { tile ->
                        async<Unit> {
                            // A tile file already on disk is not downloaded again, which is why a
                            // failed save deletes the partial file.
                            val tileAlreadyExists = (storage as FilesTilesStorage).getTileFile(tile.url)?.exists() ?: false

                            if (tileAlreadyExists.not()) {
                                runCatching {
                                    // If fetchTile still throws after retry, runCatching turns
                                    // that into a logged failure and the tile stays uncounted.
                                    retry(5, 100L, 1000L) {
                                        fetchTile(tile)
                                    }
                                }.onSuccess { response ->
                                    // 404 responses are counted as handled tiles as well
                                    if (response.statusCode in 200..299 || response.statusCode == 404) {
                                        // A 404 arrives from fetchTile with a null stream, so
                                        // saveToFile returns 0 and the tile counts as completed
                                        // with no bytes.
                                        runCatching { saveToFile(response, fetchId, tile) }
                                            .onSuccess { bytesSaved ->
                                                calculator.completedTiles.incrementAndGet()
                                                calculator.totalBytes.addAndGet(bytesSaved)
                                            }.onFailure { throwable ->
                                                // A half-written tile would pass as present on the next download.
                                                storage.getTileFile(tile.url)?.delete()
                                                Timber.e(throwable, "Error saving tile: %s", tile)
                                            }
                                    } else {
                                        // Other statuses leave the tile uncounted, and closing the
                                        // stream releases it.
                                        response.inputStream?.close()
                                    }
                                }.onFailure { throwable -> Timber.e(throwable, "Error during fetching tile: %s", tile) }
                            } else {
                                storage.getTileFile(tile.url)?.let {
                                    // A reused file is tagged with the current fetch id, and its
                                    // size is added to the byte total as if it had just been
                                    // downloaded.
                                    FilesTilesStorage.addFetchId(it, fetchId)
                                }
                                val tileSize = storage.getTileFile(tile.url)?.length() ?: 0L
                                calculator.completedTiles.incrementAndGet()
                                calculator.totalBytes.addAndGet(tileSize)
                            }

                            // Sent after every tile whatever the outcome; currentSize and
                            // totalSize both carry the bytes counted so far.
                            send(
                                Statistics(
                                    status = DownloadStatus.DOWNLOADING,
                                    progress = (calculator.completedTiles.get().toFloat() / calculator.totalTiles) * 100f,
                                    currentSize = calculator.totalBytes.toFloat(),
                                    totalSize = calculator.totalBytes.toFloat(),
                                ),
                            )
                        }
                    }

                    // Waits for every tile job so that the counters are settled before the final
                    // snapshot.
                    deferreds.awaitAll()

                    // Any uncounted tile, whether its fetch failed, its status was rejected or its
                    // save failed, makes the whole run FAILURE with DOWNLOAD_ERROR.
                    val statisticsStatus =
                        if (calculator.completedTiles.get() == calculator.totalTiles) {
                            DownloadStatus.DOWNLOADED
                        } else {
                            DownloadStatus.FAILURE
                        }

                    val statistics = Statistics(
                        status = statisticsStatus,
                        progress = (calculator.completedTiles.get().toFloat() / calculator.totalTiles) * 100f,
                        currentSize = calculator.totalBytes.toFloat(),
                        totalSize = calculator.totalBytes.toFloat(),
                        error = if (calculator.completedTiles.get() != calculator.totalTiles) {
                            ErrorStatus.DOWNLOAD_ERROR
                        } else {
                            null
                        },
                    )
                    Timber.d("Calculating final Statistic: %s", statistics)
                    send(statistics)
                    // Closing the channel ends the flow for the collector, so awaitClose below
                    // returns at once.
                    close()
                }
            }

            awaitClose()
        }
    }

    private suspend fun fetchTile(tile: Tile): Response {
        // When an interceptor is configured, its rewritten URL is the one that is fetched and
        // reported in the Response.
        val url = configuration.interceptor?.rewrite(tile.url) ?: tile.url
        return suspendCancellableCoroutine { continuation ->
            try {
                // The connection is made on the calling thread, so this blocks the tile job's
                // dispatcher thread. For error statuses HttpURLConnection.getInputStream throws;
                // the FileNotFoundException it raises for 404 is mapped to a 404 Response below.
                val connection = URL(url).openConnection() as HttpURLConnection
                continuation.resume(
                    Response(
                        url = url,
                        statusCode = connection.responseCode,
                        inputStream = connection.inputStream,
                    ),
                )
            } catch (e: FileNotFoundException) {
                continuation.resume(
                    Response(
                        url = url,
                        statusCode = 404,
                        inputStream = null,
                    ),
                )
            } catch (e: Throwable) {
                // Any other failure, including other error statuses, is rethrown so that retry can
                // try again.
                Timber.e(e, "Failed to fetch url: %s", url)
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * A missing stream yields 0 bytes, and the caller still counts the tile as completed. A save
     * failure is passed on to the caller.
     */
    private suspend fun saveToFile(response: Response, fetchId: Long, tile: Tile): Long =
        runCatching {
            // use closes the response stream after saving, even if saveTile throws.
            response.inputStream?.use { input ->
                (storage as FilesTilesStorage).saveTile(fetchId, tile, input)
            } ?: 0L
        }.getOrThrow()
}
