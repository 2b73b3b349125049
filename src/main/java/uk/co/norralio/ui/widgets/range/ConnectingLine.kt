/*
 * ConnectingLine draws a rounded bar at a fixed y, between the x positions of two thumbs. In
 * single-choice mode the bar is skipped entirely, so only the thumbs show.
 */
package uk.co.norralio.ui.widgets.range

import android.graphics.Canvas
import android.graphics.Paint
import uk.co.norralio.ui.extension.drawRoundedRect

class ConnectingLine(
    val y: Float,
    val height: Float,
    connectingLineColor: Int,
    val isSingleChoice: Boolean = false,
) {
    private val paint = Paint().apply {
        color = connectingLineColor
        isAntiAlias = true
    }

    fun draw(
        canvas: Canvas,
        leftThumb: Thumb,
        rightThumb: Thumb,
    ) {
        // The bar's ends are read from the thumbs on every draw, so the bar follows thumb movement
        // without holding any position of its own.
        if (isVisible()) {
            canvas.drawRoundedRect(
                left = leftThumb.x,
                right = rightThumb.x,
                y = y,
                height = height,
                paint = paint,
            )
        }
    }

    private fun isVisible(): Boolean = !isSingleChoice
}
