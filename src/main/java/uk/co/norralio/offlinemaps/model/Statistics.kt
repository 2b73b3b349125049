package uk.co.norralio.offlinemaps.model

/**
 * The progress of a map download: its status, the share of tiles done (percent), the bytes stored
 * and the expected size.
 */
data class Statistics(
    val status: DownloadStatus = DownloadStatus.READY,
    val progress: Float = 0f,
    val currentSize: Float = 0f,
    val totalSize: Float = 0f,
    val error: ErrorStatus? = null
)
