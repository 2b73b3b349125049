/*
 * Manages a single dropped pin. showPinItem reuses one symbol layer that it pushes on first use,
 * removes any earlier pin, adds the new marker and stores its handle in pinItem. clear removes the
 * marker and resets that handle, and isPinVisible is derived from the handle.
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

class PinLayerManager(private val mapManager: MarkersManager) {

    var pinItem: MarkerHandle? = null

    private var pinLayer: LayerHandle? = null

    val isPinVisible get() = pinItem != null

    fun showPinItem(coordinates: Coordinates) =
        mapManager.run {
            val marker = getPinItem(coordinates)
            // Priority 1100 puts this layer above the home marker's layer at 950.
            val layerHandle =
                pinLayer ?: pushLayer(priority = 1100L, type = LayerType.SYMBOL).also { pinLayer = it }
            // The old pin is removed before the new one is added, so repeated calls move the pin
            // rather than stacking markers.
            pinItem?.let { removeMarker(it) }
            addPinMarker(marker, layerHandle)
        }

    /**
     * Does nothing when no pin is shown, and the pushed layer is kept for the next showPinItem.
     */
    fun clear() {
        pinItem?.let { mapManager.removeMarker(it) }
        pinItem = null
    }

    private fun MarkersManager.addPinMarker(marker: Marker, layerHandle: LayerHandle) =
        addMarker(marker, layerHandle)
            .also {
                pinItem = it
            }

    private fun getPinItem(coordinates: Coordinates) = Marker(
        id = PinLayerConstants.Marker.markerLayerId, coordinates = coordinates.toMapCoordinates(), style = PinLayerItem()
    )
}
