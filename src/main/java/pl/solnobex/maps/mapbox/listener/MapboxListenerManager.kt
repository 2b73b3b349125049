package pl.solnobex.maps.mapbox.listener

import com.mapbox.maps.CameraState
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import map.listeners.MapListenerDispatcher
import pl.solnobex.maps.model.Bounds

/**
 * Hands a map's camera changes to the listeners of its visible bounds, and its idle moments (with
 * the camera it rests at) to the map-idle listeners.
 */
class MapboxListenerManager(val mapView: MapView) {

    val mapboxMap: MapboxMap get() = mapView.mapboxMap

    /** The listeners of the user's move gestures, told by [gestureListener], the map view's move listener. */
    val listeners = ArrayList<GestureMoveListener>()
    val gestureListener = OnMoveListener { listeners.toList().forEach { it.onMove() } }

    val boundsListeners = ArrayList<(Bounds) -> Unit>()
    val mapIdleListeners = ArrayList<(CameraState) -> Unit>()

    init {
        // The dispatcher of kind 0 serves the bounds listeners, any other kind the map-idle ones.
        mapboxMap.addOnCameraChangeListener(MapListenerDispatcher(this, 0))
        mapboxMap.addOnMapIdleListener(MapListenerDispatcher(this, 1))
        mapView.addOnMoveListener(gestureListener)
    }
}
