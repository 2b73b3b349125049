package uk.co.norralio.cyrilor.routes.list.screen.routeList.action

/**
 * What the user asked to do with a route of the list: open it, or one of its drawer's actions.
 */
sealed class RouteAction {
    object Open : RouteAction()
    object Follow : RouteAction()
    object Delete : RouteAction()
    object Share : RouteAction()
    object Export : RouteAction()
    object Edit : RouteAction()
    object Bookmark : RouteAction()

    /**
     * An action the user's role does not allow: the subscription offer is shown instead.
     */
    object Subscription : RouteAction()

    data class Download(val action: DownloadAction) : RouteAction()
}
