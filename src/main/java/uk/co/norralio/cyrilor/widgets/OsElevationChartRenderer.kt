/*
 * Line-chart renderer that moves each drawn value label sideways so its text stays within the
 * canvas width. The y position is passed through unchanged.
 */
package uk.co.norralio.cyrilor.widgets

import android.graphics.Canvas

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class OsElevationChartRenderer(chart: LineDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) : LineChartRenderer(chart, animator, viewPortHandler) {
    override fun drawValue(c: Canvas, valueText: String?, x: Float, y: Float, color: Int) {
        val yPos = y
        val xPos = calculateXValue(c, valueText, x)
        super.drawValue(c, valueText, xPos, yPos, color)
    }

    /**
     * Centre x is kept unless the text spills over an edge, and the left edge is checked first.
     * With a half-width of 30, x=10 returns 30 so the text spans 0..60; on a 500-wide canvas,
     * x=490 returns 470 so it spans 440..500.
     */
    fun calculateXValue(c: Canvas, valueText: String?, x: Float): Float {
        val valueWidth = mValuePaint.measureText(valueText) / 2
        val valueXStart = x - valueWidth
        val valueXEnd = x + valueWidth
        return when {
            valueXStart < 0f -> x - valueXStart
            valueXEnd > c.width -> c.width - valueWidth
            else -> x
        }
    }
}
