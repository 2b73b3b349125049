package uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.action

/**
 * An option picked in a route's options sheet, as the details host handles it: delete the route,
 * report it, change its visibility (to share it); Idle when none is pending.
 */
sealed class RouteAction {
    data object Idle : RouteAction()

    data object Delete : RouteAction()

    data class Report(val routeId: Long) : RouteAction()

    data object ChangeVisibility : RouteAction()
}
