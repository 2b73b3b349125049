package uk.co.norralio.offlinemaps.downloader.custom.fetcher.network

import java.net.HttpURLConnection
import java.net.URL

/**
 * Opens the HTTP connection of a tile request.
 */
class HttpURLConnectionService {
    fun open(url: String): HttpURLConnection = URL(url).openConnection() as HttpURLConnection
}
