package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model

import pl.solnobex.maps.marker.Marker
import uk.co.norralio.model.map.Bounds

/**
 * What the create-route screen asks of its map; Center brings the route's point into view with the
 * bottom sheet collapsed. The fragment form draws the others: a route's line, the route itself (its
 * line, its id and the area the camera frames), a zoom, a marker selected, the line cleared.
 */
sealed interface CreateRouteMapAction {
    data object Center : CreateRouteMapAction

    data class DrawLine(val trailLineComponent: Line) : CreateRouteMapAction

    data class DrawRoute(val trailLineComponent: Line, val route: Long, val bounds: Bounds?) : CreateRouteMapAction

    data class Zoom(val zoom: Double) : CreateRouteMapAction

    data class SelectMarker(val markerDetailsComponent: Marker) : CreateRouteMapAction

    data object ClearLine : CreateRouteMapAction
}
