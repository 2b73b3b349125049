/*
 * X-axis renderer that raises any label whose text would run past the bottom of the canvas so that
 * it ends at the bottom edge. Labels that fit are drawn at the y they were given.
 */
package uk.co.norralio.cyrilor.widgets

import android.graphics.Canvas

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class OsElevationChartXRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    override fun drawLabel(c: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF?, angleDegrees: Float) {
        // The label height is the font's full top-to-bottom extent, so on a 200-high canvas a
        // 20-high label at y=190 is drawn at y=180.
        val labelTextHeight = (paintAxisLabels.fontMetrics.bottom - paintAxisLabels.fontMetrics.top)
        if (y + labelTextHeight > c.height) {
            super.drawLabel(c, formattedLabel, x, c.height - labelTextHeight, anchor, angleDegrees)
        } else {
            super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees)
        }
    }
}
