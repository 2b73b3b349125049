/*
 * Draws the chart contents and overlays in one pass on a DrawScope: axis labels with optional
 * support lines, area fills closed down to the plot bottom, the line paths, data markers, and the
 * highlighted entry with its vertical line and marker. Every value is read from the shared states
 * on each call, and plotBoundsState gives the rectangle that all parts align to. Data positions go
 * through coerceToPlot with the y range from minValueState and maxValueState and the x range from
 * minRangeState and maxRangeState. The draw order sets the stacking, so later parts paint over
 * earlier ones.
 */
package app.ui.chartsupport

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import uk.co.norralio.material.compose.chart.coerceToPlot
import uk.co.norralio.material.compose.chart.model.AxisConfiguration
import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.material.compose.chart.model.HighlighterStyle
import uk.co.norralio.material.compose.chart.model.Line
import uk.co.norralio.material.compose.chart.model.OsMaterialChartData

class ChartOverlayDrawer(
    private val xAxis: AxisConfiguration?,
    private val xPadding: Float,
    private val xLabelOffset: Float,
    private val yAxis: AxisConfiguration?,
    private val yPadding: Float,
    private val chartData: OsMaterialChartData,
    private val highlightEntry: Entry?,
    private val highlighterStyle: HighlighterStyle,
    private val xLabelsState: State<List<TextLayoutResult>>,
    private val chartHeightState: State<Number>,
    private val plotBoundsState: MutableState<Rect>,
    private val yLabelsState: State<List<TextLayoutResult>>,
    private val areaFillsState: MutableState<Map<Path, Brush>?>,
    private val linePathsState: MutableState<Map<Path, Line>>,
    private val minValueState: State<Number>,
    private val maxValueState: State<Number>,
    private val minRangeState: MutableDoubleState,
    private val maxRangeState: MutableDoubleState
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // xLabels
        val xLabels: List<TextLayoutResult> = xLabelsState.value
        val height: Float = chartHeightState.value.toFloat()
        val plotBounds: Rect = plotBoundsState.value
        xAxis?.let {
            // Labels are reversed, so the last supplied one lands at the top. They stack down the
            // plot height with spacing divided by size minus one (at least one), so a single label
            // sits at the start.
            xLabels.reversed().forEachIndexed { index, label ->
                val topY = height - label.size.width - xLabelOffset
                // For example, plot top 0, bottom 200 and 5 labels give a spacing of 50, so the
                // labels start at xPadding plus 0, 50, 100, 150 and 200.
                val spacingBetweenLabels = (plotBounds.bottom - plotBounds.top) / (xLabels.size - 1).coerceAtLeast(1)
                val paddingAdjustedOffsetX = xPadding + (index * spacingBetweenLabels)
                // Offset takes x first, so topY becomes the horizontal position. Height 300, label
                // width 40 and xLabelOffset 8 put the label's left edge at 252.
                val labelOffset = Offset(topY, paddingAdjustedOffsetX)

                drawScope.drawText(label, topLeft = labelOffset)
                // When a support line style is set, a horizontal line crosses the full plot width
                // through the label's vertical centre.
                it.supportLine?.let { axisStyle ->
                    val labelY = labelOffset.y + label.size.height / 2F
                    val startAxisX = plotBounds.left
                    val endAxisX = plotBounds.right
                    drawScope.drawLine(
                        axisStyle.color,
                        Offset(startAxisX, labelY),
                        Offset(endAxisX, labelY),
                        with(drawScope) { axisStyle.width.toPx() }
                    )
                }
            }
        }

        // yLabels
        val yLabels: List<TextLayoutResult> = yLabelsState.value
        val yPlotBounds: Rect = plotBoundsState.value
        yAxis?.let {
            yLabels.forEachIndexed { index, label: TextLayoutResult ->
                val leftX = (yPlotBounds.left - (label.size.width / 2))
                // The labels spread across the plot width, and each is shifted left by half its
                // width to centre it on its tick. Plot left 40, right 240 and three labels of
                // width 20 give a spacing of 100 and left edges at 30, 130 and 230, centred on 40,
                // 140 and 240.
                val spacingR = (yPlotBounds.right - yPlotBounds.left) / (yLabels.size - 1).coerceAtLeast(1)
                // Every y label sits yPadding below the plot bottom.
                val paddingAdR = yPadding + yPlotBounds.bottom
                val labelOffset = Offset(leftX + (index * spacingR), paddingAdR)

                drawScope.drawText(label, topLeft = labelOffset)
                it.supportLine?.let { axisStyle ->
                    val startY = labelOffset.x + label.size.width / 2F
                    // The vertical support line passes through the label centre, which equals plot
                    // left plus index times spacing, and runs from the plot top to the plot
                    // bottom.
                    val startStartX = yPlotBounds.top
                    val startEndX = yPlotBounds.bottom
                    drawScope.drawLine(
                        axisStyle.color,
                        Offset(startY, startStartX),
                        Offset(startY, startEndX),
                        with(drawScope) { axisStyle.width.toPx() }
                    )
                }
            }
        }

        // areaFills
        areaFillsState.value?.let { areaFillsMap ->
            val bounds = plotBoundsState.value
            areaFillsMap.forEach { (path, fill) ->
                val newPath = Path().apply {
                    addPath(path)
                    // Close the path down to the bottom of the plot to get the filled area
                    val pathBounds = getBounds()
                    // getBounds covers the copied path, so these segments drop from its right
                    // extent to the plot bottom and run back to its left extent. close then joins
                    // the contour's start, which forms the filled region.
                    lineTo(pathBounds.right, bounds.bottom)
                    lineTo(pathBounds.left, bounds.bottom)
                    close()
                }
                drawScope.drawPath(newPath, fill)
            }
        }

        // chart
        linePathsState.value.forEach { (path, line) ->
            drawScope.drawPath(path, line.brush, style = line.style)
        }


        // Data Markers
        val plotBoundsMarkers = plotBoundsState.value
        val minValue = minValueState.value
        val maxValue = maxValueState.value
        val minXValue = minRangeState.value
        val maxXValue = maxRangeState.value

        // Each marker offset is mapped into plot coordinates, then shifted by half the drawable's
        // intrinsic size so the drawable is centred on that point.
        chartData.markers.forEach { (offset, drawable) ->
            val coerced = offset.coerceToPlot(
                plotBoundsMarkers,
                minValue.toDouble(),
                maxValue.toDouble(),
                minXValue,
                maxXValue
            )
            val markerOffset = Offset(
                x = (coerced.x - drawable.intrinsicSize.width / 2).toFloat(),
                y = (coerced.y - drawable.intrinsicSize.height / 2).toFloat()
            )
            // Translating moves the origin to the marker's top-left, so the drawable is drawn
            // there at its intrinsic size, with full alpha and no colour filter.
            drawScope.translate(markerOffset.x, markerOffset.y) {
                with(drawable) { draw(drawable.intrinsicSize, 1F, null) }
            }
        }

        val highlightPlotBounds = plotBoundsState.value
        val minY = minValueState.value.toDouble()
        val maxY = maxValueState.value.toDouble()
        val minX = minRangeState.value
        val maxX = maxRangeState.value

        // Highlight Entry
        highlightEntry?.let {
            val offset = it.coerceToPlot(highlightPlotBounds, minY, maxY, minX, maxX)

            // The highlight line starts at y 0, the top of the draw area rather than the plot top,
            // and ends at the plot bottom.
            drawScope.drawLine(
                color = highlighterStyle.color,
                start = Offset(offset.x.toFloat(), 0F),
                end = Offset(offset.x.toFloat(), highlightPlotBounds.bottom),
                strokeWidth = with(drawScope) { highlighterStyle.width.toPx() }
            )

            // The marker sits either on the line or at the top of the plot
            val markerOffset = when (highlighterStyle.markerPosition.ordinal) {
                // Branches follow the enum ordinal, so reordering the marker position constants
                // swaps these placements. Here the offsets subtract half the marker width and
                // half its height.
                1 -> Offset(
                    offset.x.toFloat() - highlighterStyle.marker.intrinsicSize.width / 2,
                    offset.y.toFloat() - highlighterStyle.marker.intrinsicSize.height / 2
                )

                // Ordinal 0 pins the marker to y 0 while keeping it centred on the entry's x. Any
                // ordinal above 1 throws.
                0 -> Offset(
                    offset.x.toFloat() - highlighterStyle.marker.intrinsicSize.width / 2,
                    0F
                )

                else -> throw NoWhenBranchMatchedException()
            }

            drawScope.translate(markerOffset.x, markerOffset.y) {
                with(highlighterStyle.marker) { draw(highlighterStyle.marker.intrinsicSize, 1F, null) }
            }
        }
    }
}
