package pl.solnobex.maps.mapbox.scale

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Pair
import android.view.View
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

/**
 * Draws the map scale: a bar of alternating segments as long as the largest step of
 * metricScaleSteps or imperialScaleSteps that fits in ratio of the view's width, with its distance
 * written above it.
 */
class ScaleBarImpl(context: Context) : View(context) {

    private var settings: ScaleBarSettings = ScaleBarSettings {}
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Ground distance in meters that one pixel of the map covers.
     */
    var metersPerPixel: Double = 0.0
        set(value) {
            field = value
            invalidate()
        }

    fun setSettings(settings: ScaleBarSettings) {
        this.settings = settings
        requestLayout()
        invalidate()
    }

    /**
     * The step shown for the current width and scale, as (distance in meters or feet, segments);
     * null while nothing is known yet.
     */
    val scaleStep: Pair<Int, Int>?
        get() {
            if (metersPerPixel <= 0.0 || width == 0) return null
            val unitsPerPixel = if (settings.isMetricUnits) metersPerPixel else metersPerPixel * FEET_PER_METER
            val maxDistance = width * settings.ratio * unitsPerPixel
            @Suppress("UNCHECKED_CAST")
            val steps = (if (settings.isMetricUnits) ScaleBarConstantKt.metricScaleSteps
            else ScaleBarConstantKt.imperialScaleSteps) as List<Pair<Int, Int>>
            return steps.lastOrNull { it.first <= maxDistance } ?: steps.first()
        }

    /**
     * The distance of the bar as shown, e.g. "500 m", "1.5 km", "300 ft" or "2 mi".
     */
    val distanceText: String?
        get() {
            val distance = scaleStep?.first ?: return null
            return if (settings.isMetricUnits) {
                if (distance < METERS_PER_KILOMETER) "$distance m" else "${format(distance / METERS_PER_KILOMETER.toDouble())} km"
            } else {
                if (distance < FEET_PER_MILE) "$distance ft" else "${format(distance / FEET_PER_MILE.toDouble())} mi"
            }
        }

    override fun onDraw(canvas: Canvas) {
        val step = scaleStep ?: return
        val text = distanceText ?: return
        val unitsPerPixel = if (settings.isMetricUnits) metersPerPixel else metersPerPixel * FEET_PER_METER
        val barWidth = (step.first / unitsPerPixel).toFloat()
        val segmentWidth = barWidth / step.second
        val top = settings.textSize + settings.textBarMargin

        textPaint.color = settings.textColor
        textPaint.textSize = settings.textSize
        canvas.drawText(text, 0f, settings.textSize, textPaint)

        for (segment in 0 until step.second) {
            barPaint.color = if (segment % 2 == 0) settings.textColor else SECONDARY_COLOR
            canvas.drawRect(segment * segmentWidth, top, (segment + 1) * segmentWidth, top + settings.height, barPaint)
        }
    }

    private fun format(value: Double): String =
        if (value == Math.floor(value)) value.toLong().toString() else value.toString()

    private companion object {
        const val FEET_PER_METER = 3.28084
        const val METERS_PER_KILOMETER = 1000
        const val FEET_PER_MILE = 5280
        const val SECONDARY_COLOR = android.graphics.Color.WHITE
    }
}
