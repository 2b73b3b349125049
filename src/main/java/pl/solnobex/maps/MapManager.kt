package pl.solnobex.maps

import com.mapbox.geojson.Feature
import com.mapbox.maps.ScreenCoordinate
import pl.solnobex.maps.location.LocationChangeProvider
import pl.solnobex.maps.location.LocationIndicatorStyle
import pl.solnobex.maps.mapbox.camera.CameraManager
import pl.solnobex.maps.mapbox.listener.GestureMoveListener
import pl.solnobex.maps.mapbox.marker.MarkerManager
import pl.solnobex.maps.model.Bounds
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

    /** Runs [listener] at each tap of the map (a tap that no other listener handled). */
    fun setOnMapTapListener(listener: () -> Unit)

    /** Replaces the listeners of the user's move gestures with [listener]. */
    fun setGestureMoveListener(listener: GestureMoveListener)

    /** Runs [listener] each time the camera comes to rest after a move, in place of the one set before. */
    fun setOnMoveEndListener(listener: () -> Unit)

    /** Runs [listener] with the screen point of each tap on a symbol (an icon) the map draws, in place of the one set before. */
    fun setSymbolClickListener(listener: (ScreenCoordinate) -> Unit)

    /** Runs [listener] with the screen point of each tap on a line the map draws, in place of the one set before. */
    fun setLineClickListener(listener: (ScreenCoordinate) -> Unit)

    /** Hands [onFeatures] the features the map draws at the screen point ([x], [y]) on the layers [layerIds]. */
    fun setQueriedFeatures(x: Float, y: Float, layerIds: List<String>, onFeatures: (List<Feature>) -> Unit)

    /** Shows the user's location on the map in [style], following the fixes as [provider] says. */
    fun showMyLocation(style: LocationIndicatorStyle, provider: LocationChangeProvider)

    /** The camera's zoom now. */
    fun getCameraPosition(): ZoomLevel

    fun getCamera(): ZoomLevel = getCameraPosition()

    /** The area the map shows. */
    fun getMapBounds(): Bounds

    fun getMapBoundingBox(): Bounds = getMapBounds()

    fun getCameraBoundingBoxProjection(): Bounds = getMapBounds()
}

/** A map's zoom level at the time it was read ([current]). */
data class ZoomLevel(val current: Double)
