package uk.co.norralio.cyrilor.routes.list.screen.routeList.action

/**
 * The offline map step a route's download action asks for: start a download, finish (cancel) the
 * running one, or remove the downloaded map.
 */
sealed class DownloadAction {
    object Start : DownloadAction()
    object Finish : DownloadAction()
    object Remove : DownloadAction()
}
