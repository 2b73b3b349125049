/*
 * Tracks the one route line and an ordered list of route markers it has put on a MapManager, so
 * they can later be removed from the map. Each add or remove touches both the map and the local
 * list, keeping the two in step. drawLine replaces the stored line, and shutdown clears the map
 * objects before resetting state.
 */
package uk.co.norralio.cyrilor.map.route

import pl.solnobex.maps.MapManager
import pl.solnobex.maps.line.Line
import pl.solnobex.maps.line.LineLayerStyle
import pl.solnobex.maps.line.LineStyle
import pl.solnobex.maps.marker.Marker
import pl.solnobex.maps.model.MapCoordinates

class RouteManager(private val manager: MapManager) {

    private var line: Line? = null
    private val markers: MutableList<Marker> = ArrayList()

    /**
     * Inside with(manager), addLine(line) calls MapManager's one-argument addLine, not the
     * two-argument member below.
     */
    fun drawLine(coordinates: List<MapCoordinates>, style: LineStyle) = with(manager) {
        clearLine()
        // getLine also stores the new line in the field, so the next clearLine removes it.
        val line = getLine(style, coordinates)
        addLine(line)
    }

    fun addLine(line: Line, lineLayerStyle: LineLayerStyle) = manager.addLineLayer(line, lineLayerStyle)

    fun addRouteMarker(marker: Marker) = with(manager) {
        add(marker)
        this@RouteManager.markers.add(marker)
    }

    fun addStartMarker(marker: Marker) = with(manager) {
        add(marker)
        // Inserting at index 0 puts this marker first in getCoordinates and makes it the target of
        // removeFirstMarker.
        this@RouteManager.markers.add(INDEX_ZERO, marker)
    }

    /**
     * The field keeps its value after clearing; only shutdown sets it to null.
     */
    fun clearLine() = line?.let {
        manager.clearLine(it)
    }

    fun clearLine(line: Line) = manager.clearLine(line)

    fun clearMarkers() = if (markers.isNotEmpty()) {
        manager.remove(getMarkers())
        markers.clear()
    } else {
        Unit
    }

    /**
     * On an empty list, this returns null and touches nothing on the map.
     */
    fun removeFirstMarker() = markers.removeFirstOrNull()?.removeFromMap()

    fun removeLastMarker() = markers.removeLastOrNull()?.removeFromMap()

    /**
     * Only the first marker at equal coordinates is removed; duplicates at the same spot remain.
     */
    fun removeMarker(coordinates: MapCoordinates) =
        markers.firstOrNull { it.coordinates == coordinates }?.let { markerToRemove ->
            if (markers.remove(markerToRemove)) manager.remove(markerToRemove)
        }

    fun shutdown() {
        clearLine()
        clearMarkers()
        line = null
        markers.clear()
    }

    fun getCoordinates() = markers.map(Marker::coordinates)

    /**
     * Returns a copy, so clearing the internal list doesn't change a list already handed out.
     */
    fun getMarkers(): List<Marker> = markers.map { it }

    fun isEmpty() = markers.isEmpty()

    /**
     * Empty gives false; a single point gives true, since first and last are the same element.
     */
    fun List<MapCoordinates>.isRound(): Boolean {
        val first = firstOrNull()
        val last = lastOrNull()
        return if (first != null && last != null) {
            first == last
        } else {
            false
        }
    }

    private fun Marker.removeFromMap(): Marker = apply {
        manager.remove(this)
    }

    private fun getLine(style: LineStyle, coordinates: List<MapCoordinates> = emptyList()) = Line(
        layerId = RouteConstants.Style.ROUTE_LAYER_ID,
        routeCoordinates = coordinates,
        style = style
    ).also { newLine -> line = newLine }

    private companion object {
        const val INDEX_ZERO = 0
    }
}
