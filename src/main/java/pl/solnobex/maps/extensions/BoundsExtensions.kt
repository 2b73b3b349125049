package pl.solnobex.maps.extensions

import android.graphics.RectF
import pl.solnobex.maps.model.Bounds

object BoundsExtensions {

    /**
     * The box as a rectangle: left west, top north, right east, bottom south.
     */
    fun Bounds.toRect(): RectF = RectF(
        longitudeWest.toFloat(), latitudeNorth.toFloat(), longitudeEast.toFloat(), latitudeSouth.toFloat()
    )
}
