package pl.solnobex.maps.mapbox.listener

import com.mapbox.maps.CameraState
import com.mapbox.maps.MapboxMap
import map.listeners.MapListenerDispatcher
import pl.solnobex.maps.model.Bounds

/**
 * Hands a map's camera changes to the listeners of its visible bounds, and its idle moments (with
 * the camera it rests at) to the map-idle listeners.
 */
class MapboxListenerManager(val mapboxMap: MapboxMap) {

    val boundsListeners = ArrayList<(Bounds) -> Unit>()
    val mapIdleListeners = ArrayList<(CameraState) -> Unit>()

    init {
        // The dispatcher of kind 0 serves the bounds listeners, any other kind the map-idle ones.
        mapboxMap.addOnCameraChangeListener(MapListenerDispatcher(this, 0))
        mapboxMap.addOnMapIdleListener(MapListenerDispatcher(this, 1))
    }
}
