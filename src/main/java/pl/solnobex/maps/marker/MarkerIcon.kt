package pl.solnobex.maps.marker

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

/**
 * The image of a marker: a drawable resource, a bitmap or a view (ViewMarkerIcon).
 */
sealed class MarkerIcon

data class DrawableMarkerIcon(
    @DrawableRes val drawableRes: Int
) : MarkerIcon()

data class BitmapMarkerIcon(
    val bitmap: Bitmap
) : MarkerIcon()
