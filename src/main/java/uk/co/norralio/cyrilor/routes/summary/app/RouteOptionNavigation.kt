package uk.co.norralio.cyrilor.routes.summary.app

/**
 * Sealed, so a `when` over navigation events must cover every case.
 */
sealed class RouteOptionNavigation {
    /**
     * Default state where navigation does not occur.
     */
    object Idle : RouteOptionNavigation()

    /**
     * serverID is non-null here because the use case only offers a route report when serverID is
     * set.
     */
    data class OpenRouteReport(val routeID: Long, val serverID: String) : RouteOptionNavigation()

    object StartMapAction : RouteOptionNavigation()

    /**
     * Closes the current screen.
     */
    object Close : RouteOptionNavigation()

    /**
     * Opens the route direction options.
     */
    object GetDirection : RouteOptionNavigation()

    /**
     * Exports the current route as a GPX file.
     */
    object ExportGpx : RouteOptionNavigation()

    /**
     * Shares the route with others.
     */
    object ShareRoute : RouteOptionNavigation()

    object DeleteRoute : RouteOptionNavigation()

    object SuccessfulRouteDeletion : RouteOptionNavigation()

    object EditRoute : RouteOptionNavigation()
}
