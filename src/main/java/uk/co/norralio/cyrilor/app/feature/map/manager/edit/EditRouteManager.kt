package uk.co.norralio.cyrilor.app.feature.map.manager.edit

import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.map.manager.details.DetailsManager
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * The details manager of the create-route map, where the route being edited is drawn as a trail
 * with its waypoints (held by the create screen's MapContractState).
 */
interface EditRouteManager : DetailsManager {

    fun setSelectedTrailPoint(point: SelectedTrailPoint?) = selectPoint(point)

    /** The route being edited is the stored route [routeId]. */
    fun setRoute(routeId: Long) = setRouteId(routeId)

    /** [item] is gone from the route being edited: the map no longer marks it selected. */
    fun removeWaypoint(item: WaypointItem)
}
