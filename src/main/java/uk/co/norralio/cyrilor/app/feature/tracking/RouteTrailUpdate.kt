/*
 * Draws or clears the planned route on the map. A non-null geometry becomes a route-styled trail
 * plus its waypoint pair, and null removes the route trail.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.map.extension.toMapCoordinates
import uk.co.norralio.cyrilor.app.feature.map.config.trail.route.RouteStyle
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailConfig
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailLineKey
import uk.co.norralio.cyrilor.app.feature.tracking.model.RouteGeometry

internal fun TrackingFragment.updateRouteTrail(geometry: RouteGeometry?) {
    // If detailsManager is null, both publish calls are skipped, and the elvis fallback's safe
    // call does nothing as well.
    geometry?.run {
        detailsManager?.publishTrail(
            TrailConfig(
                key = TrailLineKey.Route.id,
                coordinates = route.allTrackCoordinates.toMapCoordinates(),
                gradientCoordinates = null,
                pointCount = pointCount,
                lineStyle = RouteStyle.LINE_STYLE,
                shadowLineStyle = RouteStyle.SHADOW_LINE_STYLE,
            ),
        )
        // Publishes the geometry's wayPointPair right after its trail, through the same manager.
        detailsManager?.publishWaypointPair(wayPointPair)
    }
        // Remove the trail if we don't have any data to display
        ?: detailsManager?.removeTrail(TrailLineKey.Route.id)
}
