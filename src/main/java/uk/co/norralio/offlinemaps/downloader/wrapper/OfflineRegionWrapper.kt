package uk.co.norralio.offlinemaps.downloader.wrapper

/**
 * An offline region of the map engine, by its id.
 */
data class OfflineRegionWrapper(val id: Long)
