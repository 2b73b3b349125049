package uk.co.norralio.offlinemaps.model

/**
 * Where the download of an offline map stands.
 */
enum class DownloadStatus { READY, DOWNLOADING, PAUSED, DOWNLOADED, FAILURE, CANCELLED }
