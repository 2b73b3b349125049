/*
 * Recomputes the plot rectangle each time the layout reports its coordinates, and writes it to
 * boundsState. The left edge is xOffset and the top is half the first list's first label height
 * plus offset. The right edge sits half the second list's first label width in from the parent's
 * right, and the bottom sits yOffset above the parent's bottom. An empty list counts as zero.
 */
package app.ui.chartsupport

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.toSize

class LabelPositionCallback(
    private val offset: Float,
    private val firstLabels: State<List<TextLayoutResult>>,
    private val secondLabels: State<List<TextLayoutResult>>,
    private val xOffsetState: State<Number>,
    private val yOffsetState: State<Number>,
    private val boundsState: MutableState<Rect>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        val parentSize = coordinates.size.toSize()
        val firstLabel = firstLabels.value.firstOrNull()
        val firstTopOffset = (firstLabel?.size?.height ?: 0) / 2F + offset

        val secondLabel = secondLabels.value.firstOrNull()
        val secondTopOffset = (secondLabel?.size?.width ?: 0) / 2F

        // For example, a 400 by 300 parent, xOffset 50, yOffset 30, label height 20, offset 4 and
        // label width 24 give a top of 14 and a 338 by 256 rectangle at (50, 14).
        boundsState.value = Rect(
            offset = Offset(xOffsetState.value.toFloat(), firstTopOffset),
            size = Size(
                parentSize.width - xOffsetState.value.toFloat() - secondTopOffset,
                parentSize.height - yOffsetState.value.toFloat() - firstTopOffset
            )
        )

    }
}
