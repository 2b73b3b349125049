/*
 * Turns an OsMapView's visible area, zoom and loaded style into the offline-maps types Bounds,
 * Zoom and Layer. The functions are extensions declared inside an object, so callers must import
 * them or use the object as receiver.
 */
package uk.co.norralio.cyrilor.map.util

import uk.co.norralio.offlinemaps.model.Bounds
import uk.co.norralio.offlinemaps.model.Layer
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.model.Zoom
import uk.co.norralio.cyrilor.map.OsMapView

object OsMapViewExtensions {

    fun OsMapView.getBounds(): Bounds {
        val latLngBounds = visibleRegion.latLngBounds
        // Bounds takes its arguments in north, south, east, west order.
        return Bounds(
            latLngBounds.latNorth,
            latLngBounds.latSouth,
            latLngBounds.lonEast,
            latLngBounds.lonWest
        )
    }

    fun OsMapView.getZoom() = Zoom(currentZoom, maxZoom)

    fun OsMapView.getLayer(): Layer {
        // Throws IllegalArgumentException while the view has no style yet.
        val style = requireNotNull(style)
        val uri = style.getUri()
        val type = LayerType.getType(activeStyleId)
        return Layer(uri, type)
    }
}
