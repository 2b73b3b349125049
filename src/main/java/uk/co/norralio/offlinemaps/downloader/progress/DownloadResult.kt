package uk.co.norralio.offlinemaps.downloader.progress

import uk.co.norralio.offlinemaps.model.ErrorStatus

/**
 * The outcome of downloading a map.
 */
sealed class DownloadResult {
    object Success : DownloadResult()
    data class Failure(val error: ErrorStatus) : DownloadResult()
}
