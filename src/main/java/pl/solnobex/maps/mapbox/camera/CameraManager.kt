package pl.solnobex.maps.mapbox.camera

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import pl.solnobex.maps.model.Camera
import pl.solnobex.maps.model.MapInsets
import pl.solnobex.maps.model.toMapCoordinates

/**
 * Reads and moves the camera of one map.
 */
class CameraManager(private val mapboxMap: MapboxMap) {

    /**
     * Where the map looks now; every field is set.
     */
    val camera: Camera
        get() = mapboxMap.cameraState.run {
            Camera(
                coordinate = center.toMapCoordinates(),
                zoom = zoom,
                bearing = bearing,
                pitch = pitch,
                insets = MapInsets(padding.left, padding.top, padding.right, padding.bottom)
            )
        }

    /**
     * A null field of camera keeps the map's current value.
     */
    fun moveCamera(camera: Camera) {
        mapboxMap.setCamera(
            CameraOptions.Builder()
                .center(camera.coordinate?.let { Point.fromLngLat(it.longitude, it.latitude) })
                .zoom(camera.zoom)
                .bearing(camera.bearing)
                .pitch(camera.pitch)
                .padding(camera.insets?.let { EdgeInsets(it.top, it.left, it.bottom, it.right) })
                .build()
        )
    }
}
