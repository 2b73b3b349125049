/*
 * Builds Mapbox LocationComponentOptions from a LocationIndicatorStyle. It copies each setting the
 * style provides onto the builder and resolves tint color resources through the context.
 */
package pl.solnobex.maps.extensions.location

import android.content.Context
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import pl.solnobex.maps.extensions.getColorCompat
import pl.solnobex.maps.location.LocationIndicatorStyle

internal object LocationIndicatorExtensions {

    fun LocationIndicatorStyle.toLocationComponentOptions(context: Context): LocationComponentOptions {
        val builder = LocationComponentOptions.builder(context)
        // A null setting is skipped, which leaves the builder's own default for that option.
        foregroundDrawableRes?.let { builder.foregroundDrawable(it) }
        backgroundDrawableRes?.let { builder.backgroundDrawable(it) }
        bearingDrawableRes?.let { builder.bearingDrawable(it) }
        // Tint values are color resource ids, which are converted to color ints before being
        // passed to the builder.
        bearingTintColor?.let { builder.bearingTintColor(context.getColorCompat(it)) }
        foregroundTintColorRes?.let { builder.foregroundTintColor(context.getColorCompat(it)) }
        backgroundTintColorRes?.let { builder.backgroundTintColor(context.getColorCompat(it)) }
        trackingAnimationDurationMultiplier?.let { builder.trackingAnimationDurationMultiplier(it) }
        accuracyAlpha?.let { builder.accuracyAlpha(it) }
        // These two flags are applied unconditionally, unlike the optional settings above.
        builder.accuracyAnimationEnabled(accuracyAnimationEnabled)
        builder.compassAnimationEnabled(compassAnimationEnabled)
        return builder.build()
    }
}
