package pl.solnobex.maps.location

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Look of the user location indicator; a null field keeps the map's default.
 */
data class LocationIndicatorStyle(
    @DrawableRes val foregroundDrawableRes: Int? = null,
    @DrawableRes val backgroundDrawableRes: Int? = null,
    @DrawableRes val bearingDrawableRes: Int? = null,
    @ColorRes val bearingTintColor: Int? = null,
    @ColorRes val foregroundTintColorRes: Int? = null,
    @ColorRes val backgroundTintColorRes: Int? = null,
    val trackingAnimationDurationMultiplier: Float? = null,
    val accuracyAlpha: Float? = null,
    val accuracyAnimationEnabled: Boolean = false,
    val compassAnimationEnabled: Boolean = false
)
