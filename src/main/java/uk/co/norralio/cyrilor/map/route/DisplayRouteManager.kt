/*
 * Draws one route on the map through RouteManager, clearing the previous line and markers first
 * and then adding a line plus either a single start/finish marker for a closed loop or separate
 * start and finish markers. Marker objects come from MarkerProvider, and shutdown hands teardown
 * to RouteManager.
 */
package uk.co.norralio.cyrilor.map.route

import pl.solnobex.maps.line.LineStyle
import pl.solnobex.maps.marker.Marker
import pl.solnobex.maps.model.MapCoordinates
import timber.log.Timber
import uk.co.norralio.cyrilor.map.route.marker.MarkerProvider

class DisplayRouteManager(
    private val manager: RouteManager,
    private val markerProvider: MarkerProvider
) {
    fun drawRoute(coordinates: List<MapCoordinates>, style: LineStyle, drawMarkers: Boolean = true) {
        val manager = manager

        when {
            // An empty list is only logged, so the previously drawn route and markers stay on
            // screen.
            coordinates.isEmpty() -> Timber.e("Insufficient coordinates to draw route! Coordinates list is empty!")
            else -> {
                // Old markers are removed here because drawLine clears only the line, so without
                // this, redraws would pile up markers.
                manager.clearLine()
                manager.clearMarkers()

                manager.drawLine(coordinates, style)
                if (drawMarkers) drawMarkers(coordinates)
            }
        }
    }

    fun shutdown() {
        manager.shutdown()
    }

    /**
     * Inside with(manager), isRound and addRouteMarker resolve to RouteManager members.
     */
    private fun drawMarkers(coordinates: List<MapCoordinates>) = with(manager) {
        val first = coordinates.firstOrNull()
        val last = coordinates.lastOrNull()
        val startFinishMarker = first?.let(markerProvider::getStartFinishMarker)

        // A list like [A, B, A], or a single point, counts as round and gets one marker at A. If
        // the provider returns null, it falls back to start and finish markers.
        if (coordinates.isRound() && startFinishMarker != null) {
            addRouteMarker(startFinishMarker)
        } else {
            first?.let(::getStartMarker)?.let(::addRouteMarker)
            last?.let(::getFinishMarker)?.let(::addRouteMarker)
        }
    }

    private fun getStartMarker(coordinates: MapCoordinates) = with(markerProvider) {
        getStartMarker(coordinates)
    }

    private fun getFinishMarker(coordinates: MapCoordinates) = with(markerProvider) {
        getFinishMarker(coordinates)
    }
}
