/*
 * Turns Compose styling values into Mapbox scale bar settings and pushes them onto a scale bar.
 * ScaleBarSettingsApplier holds the values and, when invoked with a ScaleBarImpl, hands them to a
 * ScaleBarSettingsUpdater. The updater fills a ScaleBarSettings.Builder, converting dp and sp to
 * pixels with the held Density.
 */
package app.scalebar.settings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings
import kotlin.time.Duration
import kotlin.time.DurationUnit
import pl.solnobex.maps.mapbox.scale.ScaleBarImpl

// Applies freshly built scale bar settings to the given scale bar.
@Suppress("LongParameterList")
class ScaleBarSettingsApplier(
    val density: Density,
    val color: Color,
    val borderWidth: Dp,
    val barHeight: Dp,
    val textMargin: Dp,
    val textBorderWidth: Dp,
    val textSize: TextUnit,
    val isMetric: Boolean,
    val refreshInterval: Duration,
    val showTextBorder: Boolean,
    val ratio: Float
) : (ScaleBarImpl) -> Unit {
    override fun invoke(impl: ScaleBarImpl) {
        // The applier declares density before color, but the updater takes color first, so this
        // positional call swaps them. A fresh settings object is built on every invocation.
        impl.setSettings(
            ScaleBarSettings(
                ScaleBarSettingsUpdater(
                    color,
                    density,
                    borderWidth,
                    barHeight,
                    textMargin,
                    textBorderWidth,
                    textSize,
                    isMetric,
                    refreshInterval,
                    showTextBorder,
                    ratio
                )
            )
        )
    }
}

@Suppress("LongParameterList")
class ScaleBarSettingsUpdater(
    val color: Color,
    val density: Density,
    val borderWidth: Dp,
    val barHeight: Dp,
    val textMargin: Dp,
    val textBorderWidth: Dp,
    val textSize: TextUnit,
    val isMetric: Boolean,
    val refreshInterval: Duration,
    val showTextBorder: Boolean,
    val ratio: Float
) : (ScaleBarSettings.Builder) -> Unit {
    override fun invoke(builder: ScaleBarSettings.Builder) {
        builder.textColor = color.toArgb()
        // A Dp value becomes pixels by multiplying by density; for example, 2.dp at density 3
        // gives 6 px.
        builder.borderWidth = with(density) { borderWidth.toPx() }
        builder.height = with(density) { barHeight.toPx() }
        builder.textBarMargin = with(density) { textMargin.toPx() }
        builder.textBorderWidth = with(density) { textBorderWidth.toPx() }
        // Compose converts only sp-typed TextUnit values here, so textSize must be in sp, and it
        // is scaled by font scale as well as density.
        builder.textSize = with(density) { textSize.toPx() }
        builder.isMetricUnits = isMetric
        // Converting to whole milliseconds drops any fraction: 1.5 seconds gives 1500, and
        // anything below one millisecond gives 0.
        builder.refreshInterval = refreshInterval.toLong(DurationUnit.MILLISECONDS)
        builder.showTextBorder = showTextBorder
        builder.ratio = ratio
        // Continuous rendering is switched off on every update, and no constructor value can
        // change it.
        builder.useContinuousRendering = false
    }
}
