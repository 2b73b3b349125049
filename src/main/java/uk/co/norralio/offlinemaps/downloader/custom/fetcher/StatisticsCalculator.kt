package uk.co.norralio.offlinemaps.downloader.custom.fetcher

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Counts the tiles done and the bytes stored while tiles are fetched in parallel.
 */
internal class StatisticsCalculator(val totalTiles: Int) {
    val completedTiles = AtomicInteger(0)
    val totalBytes = AtomicLong(0)
}
