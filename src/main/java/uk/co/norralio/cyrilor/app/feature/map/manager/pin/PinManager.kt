/*
 * Keeps track of one dropped-location pin on the map. Placing a pin first removes the one already
 * tracked, then adds the new pin and moves the camera to it with a bottom inset that leaves room
 * for the sheet. Removing takes the tracked pin off the map and clears the reference. update
 * chooses between placing and removing from the view state, and clear only removes.
 */
package uk.co.norralio.cyrilor.app.feature.map.manager.pin

import android.content.Context
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.marker.Marker
import pl.solnobex.maps.model.MapInsets
import uk.co.norralio.map.extension.toMapCoordinates
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.config.pin.PinLayerConstants
import uk.co.norralio.cyrilor.app.feature.map.config.pin.PinStyles
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewState

class PinManager(
    context: Context,
    private val mapManager: MapManager,
) {

    var pin: Marker.Pin? = null
    /**
     * Read once at construction, in pixels, and used as the camera's bottom inset whenever a pin
     * is placed.
     */
    private val defaultSheetHeight =
        context.resources.getDimensionPixelSize(R.dimen.dropped_pin_sheet_default_height)

    fun removePin() {
        this.pin?.let(mapManager.markerManager::removeMarker)
        this.pin = null
    }

    fun placePin(coordinates: Coordinates, zoom: Double?): MapManager {
        val pin = Marker.Pin(
            id = PinLayerConstants.Marker.markerLayerId.toString(),
            coordinates = coordinates.toMapCoordinates(),
            style = PinStyles.pinStyle,
        )
        // Every pin uses the same layer id, so the earlier one is removed before the new one is
        // added.
        this.pin?.let(mapManager.markerManager::removeMarker)
        this.pin = pin
        mapManager.markerManager.addMarker(pin)
        mapManager.moveCamera(
            mapManager.cameraManager.camera.copy(
                coordinate = coordinates.toMapCoordinates(),
                zoom = zoom,
                insets = MapInsets(bottom = defaultSheetHeight.toDouble())
            )
        )
        return mapManager
    }

    /** Shows the dropped location of [viewState]: its pin while it is expanded, none otherwise. */
    fun update(viewState: DroppedLocationViewState) {
        if (viewState is DroppedLocationViewState.Expanded) placePin(viewState.coordinates, viewState.zoom) else removePin()
    }

    /** Removes the pin. */
    fun clear() = removePin()
}
