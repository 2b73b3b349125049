package pl.solnobex.maps.mapbox.scale

import android.content.Context
import kotlin.math.cos
import kotlin.math.pow

/**
 * Makes the map's scale bars and keeps them at the scale of the camera.
 */
class ScaleHelper {

    private val scaleBars = mutableListOf<ScaleBarImpl>()
    private var metersPerPixel = 0.0

    fun createScaleBar(context: Context): ScaleBarImpl =
        ScaleBarImpl(context).also {
            it.metersPerPixel = metersPerPixel
            scaleBars.add(it)
        }

    /**
     * Web Mercator scale of 512-pixel tiles at the camera's zoom and latitude.
     */
    fun onCameraChanged(zoom: Double, latitude: Double) {
        metersPerPixel = EARTH_CIRCUMFERENCE_METERS * cos(Math.toRadians(latitude)) / (TILE_SIZE * 2.0.pow(zoom))
        scaleBars.forEach { it.metersPerPixel = metersPerPixel }
    }

    private companion object {
        const val EARTH_CIRCUMFERENCE_METERS = 40_075_016.686
        const val TILE_SIZE = 512.0
    }
}
