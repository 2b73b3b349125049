package pl.solnobex.maps.extensions

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapboxMap
import pl.solnobex.maps.model.Bounds

/**
 * Reads a Mapbox map's camera in the library's terms.
 */
object MapboxExtensions {

    @JvmStatic
    fun cameraState(mapboxMap: MapboxMap): CameraState = mapboxMap.cameraState

    /** The point at the centre of what the map shows. */
    @JvmStatic
    fun center(mapboxMap: MapboxMap): Point = mapboxMap.cameraState.center

    /**
     * The area the map shows with its current camera.
     */
    @JvmStatic
    fun visibleBounds(mapboxMap: MapboxMap): Bounds =
        mapboxMap.coordinateBoundsForCamera(CameraOptions.Builder().build()).run {
            Bounds(latitudeNorth = north(), longitudeEast = east(), latitudeSouth = south(), longitudeWest = west())
        }
}
