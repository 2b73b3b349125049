// Stand-in for Mapbox Maps v11 scale bar settings (renderer not served): the look of the scale bar, built through Builder.
package com.mapbox.maps.plugin.scalebar.generated

import android.graphics.Color

class ScaleBarSettings private constructor(builder: Builder) {
    val textColor = builder.textColor
    val borderWidth = builder.borderWidth
    val height = builder.height
    val textBarMargin = builder.textBarMargin
    val textBorderWidth = builder.textBorderWidth
    val textSize = builder.textSize
    val isMetricUnits = builder.isMetricUnits
    val refreshInterval = builder.refreshInterval
    val showTextBorder = builder.showTextBorder
    val ratio = builder.ratio

    class Builder {
        var textColor: Int = Color.BLACK
        var borderWidth: Float = 2f
        var height: Float = 4f
        var textBarMargin: Float = 8f
        var textBorderWidth: Float = 2f
        var textSize: Float = 24f
        var isMetricUnits: Boolean = true
        var refreshInterval: Long = 15
        var showTextBorder: Boolean = true
        var ratio: Float = 0.5f
        /**
         * Builder.useContinuousRendering is never passed to the built settings, which have no such
         * member, while the library's ScaleBarSettings carries it.
         */
        var useContinuousRendering: Boolean = false

        fun build() = ScaleBarSettings(this)
    }
}

fun ScaleBarSettings(initializer: ScaleBarSettings.Builder.() -> Unit): ScaleBarSettings =
    ScaleBarSettings.Builder().apply(initializer).build()
