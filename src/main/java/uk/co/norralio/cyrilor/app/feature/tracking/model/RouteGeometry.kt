package uk.co.norralio.cyrilor.app.feature.tracking.model

import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * The followed route as the tracking map draws it: its track of [pointCount] points, the waypoint pair the
 * trail marks and the key waypoints the map and the waypoint snackbar show (null while they are not loaded).
 */
data class RouteGeometry(
    val route: Route,
    val pointCount: Int,
    val wayPointPair: Pair<WaypointItem, WaypointItem>?,
    val waypoints: List<WaypointItem.Key>?,
)
