/*
 * Suspending function returning DownloadResult whose body throws NullPointerException
 * unconditionally, so callers never receive a value.
 */
package uk.co.norralio.offlinemaps.downloader.mapbox

import uk.co.norralio.offlinemaps.downloader.progress.DownloadResult

// Outer coroutine run by MapboxMapDownloader.downloadMap.
internal suspend fun mapboxMapDownloaderDownloadMap2(): DownloadResult {
    throw NullPointerException()
}
