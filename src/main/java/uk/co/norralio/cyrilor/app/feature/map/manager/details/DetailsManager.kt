package uk.co.norralio.cyrilor.app.feature.map.manager.details

import pl.solnobex.maps.marker.Marker
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailConfig
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * The details a map screen draws over its map: trails (a route, a recorded activity) kept by their
 * key, the point selected on a trail, the route's waypoints and the selected one. The screens call
 * the same actions under several names.
 */
interface DetailsManager {

    /** Draws [trailConfig], replacing the trail under the same key. */
    fun addTrail(trailConfig: TrailConfig)

    fun publishTrail(trailConfig: TrailConfig) = addTrail(trailConfig)

    fun showTrail(trailConfig: TrailConfig) = addTrail(trailConfig)

    /** Draws [trail] when there is one; a null trail leaves the map as it is. */
    fun drawTrail(trail: TrailConfig?) {
        trail?.let(::addTrail)
    }

    /** Removes the trail under [key]; an unknown key is ignored. */
    fun removeTrail(key: String)

    /** Marks [point] on its trail; null clears the mark. */
    fun selectPoint(point: SelectedTrailPoint?)

    fun publishSelectedTrackPoint(point: SelectedTrailPoint?) = selectPoint(point)

    /** Shows the route's start and end waypoints (null: none). */
    fun publishWaypointPair(wayPointPair: Pair<WaypointItem, WaypointItem>?)

    /** Marks the key waypoint [key] as selected (null: none). */
    fun selectWaypoint(key: WaypointItem.Key?)

    /** [listener] hears each waypoint selected by a tap on its marker (null: a tap elsewhere). */
    fun setOnWaypointSelectedListener(listener: (WaypointItem?) -> Unit)

    /** A tap on [marker]: selects the waypoint drawn at it, if any. */
    fun onMarkerClick(marker: Marker)

    fun selectMarker(marker: Marker) = onMarkerClick(marker)

    /** The route whose details are drawn. */
    fun setRouteId(routeId: Long)

    /** Clears the selected point and waypoints, keeping the trails. */
    fun clearTrailPoints()

    /** Removes everything drawn. */
    fun clear()

    fun removeAllDetails() = clear()
}
