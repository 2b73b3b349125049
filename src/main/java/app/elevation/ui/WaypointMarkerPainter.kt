/*
 * Paints one waypoint marker into a DrawScope each time the lambda is invoked: a fill circle, an
 * outline ring of the same radius, then the label. Later draws cover earlier ones, so the outline
 * sits over the fill and the number sits over both.
 */
package app.elevation.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * Draws a waypoint marker: a filled circle, coloured by whether the second value of [pair] is [key],
 * an outline, and the waypoint's number centred on top.
 */
class WaypointMarkerPainter(
    private val pair: Pair<*, *>,
    private val key: WaypointItem.Key,
    private val selectedColor: Color,
    private val defaultColor: Color,
    private val strokeWidth: Float,
    private val outlineColor: Color,
    private val outlineWidth: Float,
    private val textMeasurer: TextMeasurer,
    private val textStyle: TextStyle,
    private val textColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val circleColor =
            if (pair.second == key) {
                selectedColor
            } else {
                defaultColor
            }
        // No center is passed, so the circle sits at the scope's center. The radius is half of
        // strokeWidth, which makes the diameter equal to strokeWidth.
        scope.drawCircle(
            color = circleColor,
            radius = strokeWidth / 2f,
        )
        scope.drawCircle(
            color = outlineColor,
            radius = strokeWidth / 2f,
            style =
                Stroke(
                    width = outlineWidth,
                ),
        )
        // The text is measured again on every draw, and pair.second must be a WaypointItem.Key or
        // this cast throws.
        val textLayoutResult =
            textMeasurer.measure(
                text = (pair.second as WaypointItem.Key).number.value().toString(),
                style = textStyle,
            )
        // Size is in whole pixels and width / 2 is integer division: a label 15 wide with center.x
        // at 50 gives x = 50 - 7 = 43.
        scope.drawText(
            textLayoutResult = textLayoutResult,
            color = textColor,
            topLeft =
                Offset(
                    x = scope.center.x - textLayoutResult.size.width / 2,
                    y = scope.center.y - textLayoutResult.size.height / 2,
                ),
        )
    }
}
