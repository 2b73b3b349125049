package pl.solnobex.maps

import pl.solnobex.maps.mapbox.camera.CameraManager
import pl.solnobex.maps.mapbox.marker.MarkerManager
import pl.solnobex.maps.model.Camera

/**
 * One map on screen, as the features use it: its markers and its camera.
 */
interface MapManager {
    val markerManager: MarkerManager
    val cameraManager: CameraManager

    /**
     * A null field of camera keeps the map's current value.
     */
    fun moveCamera(camera: Camera)
}
