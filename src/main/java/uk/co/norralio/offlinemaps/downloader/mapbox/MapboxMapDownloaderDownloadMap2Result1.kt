/*
 * Private suspending function typed to return an OfflineRegionWrapper, but its body throws
 * NullPointerException on every call.
 */
package uk.co.norralio.offlinemaps.downloader.mapbox

import uk.co.norralio.offlinemaps.downloader.wrapper.OfflineRegionWrapper

// Coroutine in MapboxMapDownloader.downloadMap that yields the offline region.
private suspend fun mapboxMapDownloaderDownloadMap2Result1(): OfflineRegionWrapper {
    throw NullPointerException()
}
