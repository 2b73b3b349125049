package uk.co.norralio.cyrilor.app.feature.routes.service.download

import uk.co.norralio.route.worker.download.RouteDownloader

/** Starts the download of a stored route's file in the background (lib-route's download worker). */
class DownloadRouteServiceImpl(
    private val routeDownloader: RouteDownloader,
) : DownloadRouteService {

    fun startDownload(routeId: Long) = routeDownloader.download(routeId)

    fun downloadRoute(routeId: Long) = routeDownloader.download(routeId)
}
