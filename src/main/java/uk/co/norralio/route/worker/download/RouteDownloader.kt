package uk.co.norralio.route.worker.download

/**
 * Fetches a stored route's file from the server in the background.
 */
interface RouteDownloader {

    fun download(id: Long)
}
