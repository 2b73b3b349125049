/*
 * Keeps at most one home marker on the map through the MarkersManager. showHomeMarker removes the
 * previous marker, pushes a symbol layer on its first use and reuses it after that, then adds the
 * new marker and stores its handle. Long clicks are forwarded to onHomeLongClick, which can be
 * replaced at any time. shutdown removes the marker and drops both the handle and the callback.
 */
package uk.co.norralio.cyrilor.home.pin

import pl.solnobex.maps.MarkersManager
import pl.solnobex.maps.marker.Marker
import pl.solnobex.maps.model.MarkerHandle
import pl.solnobex.maps.model.layer.LayerHandle
import pl.solnobex.maps.model.layer.LayerType
import uk.co.norralio.cyrilor.app.feature.map.config.pin.PinLayerConstants
import uk.co.norralio.map.extension.toMapCoordinates
import uk.co.norralio.model.map.Coordinates

class HomePinLayerManager(private val mapManager: MarkersManager) {

    private var homeMarker: MarkerHandle? = null
    private var homeLayer: LayerHandle? = null
    var onHomeLongClick: ((Marker) -> Unit)? = null

    fun showHomeMarker(coordinates: Coordinates) {
        // Removing first keeps a repeat call from leaving the earlier home marker on the map.
        removeHomeMarker()
        mapManager.run {
            val marker = getHomeMarker(coordinates)
            // One layer, pushed on the first call, at priority 950, below the dropped pin's 1100.
            val layerHandle =
                homeLayer ?: pushLayer(priority = 950L, type = LayerType.SYMBOL).also { homeLayer = it }
            addHomeMarker(marker, layerHandle)
            // The listener is set again on each show and reads onHomeLongClick only when a click
            // happens. It does not check which marker was clicked.
            onMarkerLongClickListener = { marker -> onHomeLongClick?.invoke(marker) }
        }
    }

    private fun MarkersManager.addHomeMarker(marker: Marker, layerHandle: LayerHandle) =
        addMarker(marker, layerHandle).also { homeMarker = it }

    /**
     * The pushed layer handle is kept, so a later showHomeMarker reuses the same layer.
     */
    fun shutdown() {
        removeHomeMarker()
        homeMarker = null
        onHomeLongClick = null
    }

    /**
     * Does nothing when no marker has been added, and the layer stays in place.
     */
    fun removeHomeMarker() {
        homeMarker?.let { mapManager.removeMarker(it) }
    }

    private fun getHomeMarker(coordinates: Coordinates) = Marker(
        id = PinLayerConstants.Marker.HOME_PIN_LAYER_ID,
        coordinates = coordinates.toMapCoordinates(), style = HomePinLayer()
    )
}
