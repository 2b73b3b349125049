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
    val marginLeft: Dp,
    val marginTop: Dp,
    val marginRight: Dp,
    val marginBottom: Dp,
    val textSize: TextUnit,
    val useMetric: Boolean,
    val animationDuration: Duration,
    val showScale: Boolean,
    val scaleOpacity: Float
) : (ScaleBarImpl) -> Unit {
    /**
     * Each call passes a complete settings object built from this applier's values, so every value
     * comes from the constructor arguments.
     */
    override fun invoke(impl: ScaleBarImpl) {
        impl.setSettings(
            ScaleBarSettings(
                ScaleBarSettingsUpdater(
                    color,
                    density,
                    marginLeft,
                    marginTop,
                    marginRight,
                    marginBottom,
                    textSize,
                    useMetric,
                    animationDuration,
                    showScale,
                    scaleOpacity
                )
            )
        )
    }
}

/**
 * Fills a settings builder from Compose values. Dp and TextUnit values become pixels through
 * density, so 8.dp at density 2.5 gives 20f.
 */
@Suppress("LongParameterList")
class ScaleBarSettingsUpdater(
    val color: Color,
    val density: Density,
    val marginLeft: Dp,
    val marginTop: Dp,
    val marginRight: Dp,
    val marginBottom: Dp,
    val textSize: TextUnit,
    val useMetric: Boolean,
    val animationDuration: Duration,
    val showScale: Boolean,
    val scaleOpacity: Float
) : (ScaleBarSettings.Builder) -> Unit {
    override fun invoke(builder: ScaleBarSettings.Builder) {
        builder.i = color.toArgb()
        builder.j = with(density) { marginLeft.toPx() }
        builder.k = with(density) { marginTop.toPx() }
        builder.l = with(density) { marginRight.toPx() }
        builder.m = with(density) { marginBottom.toPx() }
        // textSize must be in sp; the conversion also applies the density's fontScale, and an em
        // or unspecified size fails here.
        builder.n = with(density) { textSize.toPx() }
        builder.o = useMetric
        // Truncated to whole milliseconds, so 1.5 ms gives 1; an infinite duration becomes
        // Long.MAX_VALUE.
        builder.p = animationDuration.toLong(DurationUnit.MILLISECONDS)
        builder.q = showScale
        builder.r = scaleOpacity
        // Always false, whatever the constructor received.
        builder.s = false
    }
}
