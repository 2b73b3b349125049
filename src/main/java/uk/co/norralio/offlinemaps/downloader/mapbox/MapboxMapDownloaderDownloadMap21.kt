/*
 * Suspending function whose body throws NullPointerException on every call, so it never yields a
 * DownloadResult.
 */
package uk.co.norralio.offlinemaps.downloader.mapbox

import uk.co.norralio.offlinemaps.downloader.progress.DownloadResult

// Inner coroutine launched by MapboxMapDownloader.downloadMap.
internal suspend fun mapboxMapDownloaderDownloadMap21(): DownloadResult {
    throw NullPointerException()
}
