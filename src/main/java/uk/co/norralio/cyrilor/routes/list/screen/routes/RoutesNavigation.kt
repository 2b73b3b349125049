/*
 * Lists every navigation or dialog event the routes list screen can emit: parameterless cases are
 * singleton objects, and the rest are data classes carrying only the route ID, link, coordinates
 * or item details they need.
 */
package uk.co.norralio.cyrilor.routes.list.screen.routes

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.map.Coordinates

/**
 * Being sealed, a `when` over these cases can be exhaustive without an else branch.
 */
sealed class RoutesNavigation {
    object Idle : RoutesNavigation()

    object OpenSubscription : RoutesNavigation()

    data class OpenAutoRecordingDialog(val details: RouteListItemDetails) : RoutesNavigation()

    data class OpenRoute(val routeID: Long) : RoutesNavigation()

    /**
     * Both values are nullable, so this case can be built with neither a route ID nor an activity
     * type.
     */
    data class OpenEditRoute(val routeID: Long?, val routeActivityType: ActivityType?) :
        RoutesNavigation()

    data class OpenFollowRoute(val routeID: Long) : RoutesNavigation()

    data class OpenExportRoute(val routeID: Long) : RoutesNavigation()

    data class ShareRoute(val linkToShare: String?) : RoutesNavigation()

    data class ConfirmDeleteRoute(val routeID: Long, val routeName: String?) : RoutesNavigation()

    /**
     * Carries the whole item details, whereas GetDirections below carries only coordinates.
     */
    data class GetDirectionsDialog(val details: RouteListItemDetails) : RoutesNavigation()

    data class GetDirections(val coordinates: Coordinates) : RoutesNavigation()

    object ShowRateAppDialog : RoutesNavigation()
}
