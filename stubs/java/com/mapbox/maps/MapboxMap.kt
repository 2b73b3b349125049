// Stand-in for the Mapbox Maps v11 MapboxMap, Style, CameraState and CameraOptions (renderer not served): keeps camera, style, sources, layers and images in memory.
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData
import com.mapbox.maps.extension.observable.eventdata.MapIdleEventData
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapIdleListener
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

/**
 * Padding in pixels that the camera keeps clear on each side of the map.
 */
data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

data class CameraState(
    val center: Point,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double,
    val padding: EdgeInsets = EdgeInsets(0.0, 0.0, 0.0, 0.0)
)

/**
 * A camera change; a null field keeps the current value.
 */
data class CameraOptions(
    val center: Point? = null,
    val zoom: Double? = null,
    val bearing: Double? = null,
    val pitch: Double? = null,
    val padding: EdgeInsets? = null
) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null
        private var padding: EdgeInsets? = null

        fun center(center: Point?) = apply { this.center = center }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: Double?) = apply { this.bearing = bearing }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun build() = CameraOptions(center, zoom, bearing, pitch, padding)
    }
}

/**
 * A loaded style: its URI and the sources, layers (bottom to top) and images added to it, by id.
 */
class Style internal constructor(val styleURI: String) {
    val sources = LinkedHashMap<String, Any>()
    val layers = LinkedHashMap<String, Any>()
    val images = LinkedHashMap<String, Bitmap>()

    fun addSource(id: String, source: Any) { sources[id] = source }
    fun addLayer(id: String, layer: Any) { layers[id] = layer }
    fun addImage(id: String, image: Bitmap) { images[id] = image }
    fun hasStyleImage(id: String) = id in images
    fun styleLayerExists(id: String) = id in layers
}

class MapboxMap {

    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), 0.0, 0.0, 0.0)
        private set

    var style: Style? = null
        internal set

    private val cameraChangeListeners = ArrayList<OnCameraChangeListener>()
    private val mapIdleListeners = ArrayList<OnMapIdleListener>()

    /** The map's size in logical pixels (set by its MapView). */
    internal var width = 0.0
    internal var height = 0.0

    /** The view's pixels per logical pixel (set by its MapView). */
    internal var pixelRatio = 1.0

    /**
     * The camera moves at once (nothing animates), so the camera-change listeners are told, then
     * the map-idle ones.
     */
    fun setCamera(options: CameraOptions) {
        cameraState = CameraState(
            center = options.center ?: cameraState.center,
            zoom = options.zoom ?: cameraState.zoom,
            bearing = options.bearing ?: cameraState.bearing,
            pitch = options.pitch ?: cameraState.pitch,
            padding = options.padding ?: cameraState.padding
        )
        val now = System.currentTimeMillis()
        cameraChangeListeners.toList().forEach { it.onCameraChanged(CameraChangedEventData(now, now)) }
        mapIdleListeners.toList().forEach { it.onMapIdle(MapIdleEventData(now, now)) }
    }

    /** The map got a new size (set by its MapView): it draws the area it now shows, then the map-idle listeners are told. */
    internal fun onResized() {
        val now = System.currentTimeMillis()
        mapIdleListeners.toList().forEach { it.onMapIdle(MapIdleEventData(now, now)) }
    }

    fun addOnCameraChangeListener(listener: OnCameraChangeListener) { cameraChangeListeners += listener }
    fun addOnMapIdleListener(listener: OnMapIdleListener) { mapIdleListeners += listener }

    /**
     * The area the map shows for camera (fields left null are the current camera's), north up and
     * unpitched, in Web Mercator with 512-pixel tiles.
     */
    fun coordinateBoundsForCamera(camera: CameraOptions): CoordinateBounds {
        val center = camera.center ?: cameraState.center
        val worldSize = TILE_SIZE * 2.0.pow(camera.zoom ?: cameraState.zoom)
        val x = (center.longitude() + 180.0) / 360.0 * worldSize
        val y = (PI - ln(tan(PI / 4 + Math.toRadians(center.latitude()) / 2))) / (2 * PI) * worldSize
        fun longitude(px: Double) = px / worldSize * 360.0 - 180.0
        fun latitude(py: Double) = Math.toDegrees(2 * atan(exp(PI - 2 * PI * py / worldSize)) - PI / 2)
        return CoordinateBounds(
            Point.fromLngLat(longitude(x - width / 2), latitude(y + height / 2)),
            Point.fromLngLat(longitude(x + width / 2), latitude(y - height / 2))
        )
    }

    /**
     * The point under pixel (the map view's own pixels from its top left), north up and unpitched,
     * in Web Mercator with 512-pixel tiles, as coordinateBoundsForCamera.
     */
    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val worldSize = TILE_SIZE * 2.0.pow(cameraState.zoom)
        val center = cameraState.center
        val x = (center.longitude() + 180.0) / 360.0 * worldSize + pixel.x / pixelRatio - width / 2
        val y = (PI - ln(tan(PI / 4 + Math.toRadians(center.latitude()) / 2))) / (2 * PI) * worldSize +
            pixel.y / pixelRatio - height / 2
        return Point.fromLngLat(
            x / worldSize * 360.0 - 180.0,
            Math.toDegrees(2 * atan(exp(PI - 2 * PI * y / worldSize)) - PI / 2)
        )
    }

    private companion object {
        const val TILE_SIZE = 512.0
    }

    /**
     * Replaces the style at once (nothing is fetched) and hands it to onStyleLoaded.
     */
    fun loadStyle(styleUri: String, onStyleLoaded: ((Style) -> Unit)? = null) {
        val loaded = Style(styleUri)
        style = loaded
        onStyleLoaded?.invoke(loaded)
    }

    fun getStyle(onStyleLoaded: (Style) -> Unit) {
        style?.let(onStyleLoaded)
    }
}
