package uk.co.norralio.offlinemaps.config.offline

import uk.co.norralio.offlinemaps.interceptor.TileUrlInterceptor

/**
 * How raster tiles are downloaded.
 */
data class TileDownloaderConfiguration(
    val interceptor: TileUrlInterceptor? = null
)
