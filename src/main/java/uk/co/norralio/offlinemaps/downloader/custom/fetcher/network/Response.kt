package uk.co.norralio.offlinemaps.downloader.custom.fetcher.network

import java.io.InputStream

/**
 * The answer to one tile request; a missing tile has no stream.
 */
data class Response(
    val url: String,
    val statusCode: Int,
    val inputStream: InputStream?
)
