package pl.solnobex.maps.mapbox

import com.mapbox.maps.CameraState
import com.mapbox.maps.MapView
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.mapbox.camera.CameraManager
import pl.solnobex.maps.mapbox.listener.GestureMoveListener
import pl.solnobex.maps.mapbox.listener.MapboxListenerManager
import pl.solnobex.maps.mapbox.marker.MarkerManager
import pl.solnobex.maps.model.Camera

/**
 * The map manager of a Mapbox map view whose style has loaded.
 */
class MapBoxMapManager(val mapView: MapView) : MapManager {

    /** The map view this manager drives. */
    val mapContainer: MapView get() = mapView

    override val markerManager = MarkerManager(mapView)

    override val cameraManager = CameraManager(mapView.mapboxMap)

    val listenerManager = MapboxListenerManager(mapView.mapboxMap)

    override fun moveCamera(camera: Camera) = cameraManager.moveCamera(camera)

    fun addOnMapIdleListener(listener: (CameraState) -> Unit) {
        listenerManager.mapIdleListeners += listener
    }

    /** The listeners of the user's move gestures on this map. */
    val gestureMoveListeners = ArrayList<GestureMoveListener>()

    fun addGestureMoveListener(listener: GestureMoveListener) {
        gestureMoveListeners += listener
    }

    /** Replaces the move listeners with [listener]. */
    fun setGestureMoveListener(listener: GestureMoveListener) {
        gestureMoveListeners.clear()
        gestureMoveListeners += listener
    }

    fun removeGestureMoveListener() {
        gestureMoveListeners.clear()
    }
}
