package uk.co.norralio.material.compose.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.compose.chart.model.Alignment
import uk.co.norralio.material.compose.chart.model.AxisConfiguration
import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.material.compose.chart.model.HighlighterStyle
import uk.co.norralio.material.compose.chart.model.Line
import uk.co.norralio.material.compose.chart.model.OsMaterialChartData
import uk.co.norralio.material.compose.chart.model.Style

object OsMaterialChartDefaults {
    @Composable
    fun Highlighter(
        alignment: Alignment = Alignment.TOP,
        icon: androidx.compose.ui.graphics.painter.Painter = painterResource(R.drawable.ic_home_marker_pin),
        selectionColor: Color = Color.Gray,
    ) = HighlighterStyle(alignment, icon, selectionColor)

    fun Axis(labelCount: Int = 3, min: Double? = null, max: Double? = null) =
        AxisConfiguration(labelCount, TextStyle(fontSize = 12.sp), 12.sp, min, max)

    /** The charts' line: the theme's primary colour, 2 dp wide. */
    object LineStyles {
        @Composable
        fun standard() = Line(Style.Solid(androidx.compose.material3.MaterialTheme.colorScheme.primary), 2.dp)
    }

    /** The value axis starts at zero; the other axis takes its range from the data. */
    object Axes {
        fun yAxis() = Axis(min = 0.0)

        fun xAxis() = Axis()
    }
}

private fun OsMaterialChartData.values(axis: (Entry) -> Double) = lines.flatMap { it.first }.map(axis)

/** The axis' own minimum, else the smallest value of the data on that axis, else 0. */
fun AxisConfiguration?.getMinValue(data: OsMaterialChartData, axis: (Entry) -> Double): Double =
    this?.min ?: data.values(axis).minOrNull() ?: 0.0

/** The axis' own maximum, else the largest value of the data; never equal to [min], so the range is not empty. */
fun AxisConfiguration?.getMaxValue(data: OsMaterialChartData, min: Double, axis: (Entry) -> Double): Double {
    val max = this?.max ?: data.values(axis).maxOrNull() ?: 0.0
    return if (max != min) max else min + 1
}

/** The axis' labels, from [max] down to [min]; none without an axis. */
fun AxisConfiguration?.getLabels(formatter: (Double) -> String, measurer: TextMeasurer, max: Double, min: Double): List<TextLayoutResult> {
    val config = this ?: return emptyList()
    if (config.labelCount < 2) return listOf(measurer.measure(formatter(max), config.labelStyle))
    val step = (min - max) / (config.labelCount - 1)
    return List(config.labelCount) { measurer.measure(formatter(max + it * step), config.labelStyle) }
}

/** The widest and the tallest label, each with [offset] added: the room the axis' labels take. */
fun labelOffsets(labels: List<TextLayoutResult>, offset: Float): Offset =
    if (labels.isEmpty()) Offset.Zero else Offset(labels.maxOf { it.size.width } + offset, labels.maxOf { it.size.height } + offset)

/** The plot area: the node's bounds less the room of the y labels (start), the x labels (bottom) and the highlighters (top). */
fun LayoutCoordinates.chartViewport(
    topPadding: Float,
    yLabels: List<TextLayoutResult>,
    xLabels: List<TextLayoutResult>,
    yLabelOffset: Offset,
    xLabelOffset: Offset,
): Rect {
    val top = topPadding + (yLabels.firstOrNull()?.size?.height ?: 0) / 2f
    val right = size.width - (xLabels.lastOrNull()?.size?.width ?: 0) / 2f
    return Rect(yLabelOffset.x, top, right.coerceAtLeast(yLabelOffset.x), (size.height - xLabelOffset.y).coerceAtLeast(top))
}

fun Rect.xScale(max: Double, min: Double): Float = (width / (max - min)).toFloat()

fun Rect.yScale(max: Double, min: Double): Float = (height / (max - min)).toFloat()

/** Where the entry lies in the plot area. */
fun Entry.offset(rect: Rect, xScale: Float, yScale: Float, xMin: Double, yMin: Double): Offset =
    Offset((rect.left + (x - xMin) * xScale).toFloat(), (rect.bottom - (y - yMin) * yScale).toFloat())

fun DrawScope.drawYAxis(config: AxisConfiguration, topPadding: Float, offset: Float, labels: List<TextLayoutResult>, offsets: Offset, viewportRect: Rect) {
    if (labels.isEmpty()) return
    val spacing = if (labels.size > 1) viewportRect.height / (labels.size - 1) else 0f
    labels.forEachIndexed { index, label ->
        val y = viewportRect.top + index * spacing
        drawText(label, topLeft = Offset(offsets.x - offset - label.size.width, y - label.size.height / 2f))
        config.supportLine?.let { line ->
            drawLine(Color(line.color.toULong()), Offset(viewportRect.left, y), Offset(viewportRect.right, y), line.width.dp.toPx())
        }
    }
}

fun DrawScope.drawXAxis(config: AxisConfiguration, offset: Float, labels: List<TextLayoutResult>, viewportRect: Rect) {
    if (labels.isEmpty()) return
    val spacing = if (labels.size > 1) viewportRect.width / (labels.size - 1) else 0f
    // labels run from max down to min, so the last one sits at the start
    labels.reversed().forEachIndexed { index, label ->
        val x = viewportRect.left + index * spacing
        drawText(label, topLeft = Offset(x - label.size.width / 2f, viewportRect.bottom + offset))
        config.supportLine?.let { line ->
            drawLine(Color(line.color.toULong()), Offset(x, viewportRect.top), Offset(x, viewportRect.bottom), line.width.dp.toPx())
        }
    }
}

fun DrawScope.drawReferenceLine(path: Path, style: Style) {
    drawPath(path, style.brush, style = Stroke(width = 1.dp.toPx(), pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 8f))))
}

fun DrawScope.drawChartLine(path: Path, line: Line) {
    drawPath(path, line.style.brush, style = Stroke(width = line.width.toPx()))
}

/** A vertical line through the selected entry, and a dot on it. */
fun DrawScope.drawSelection(position: Offset) {
    drawLine(Color.Gray, Offset(position.x, 0f), Offset(position.x, size.height), 1.dp.toPx())
    drawCircle(Color.Gray, 4.dp.toPx(), position)
}

/** Draws each highlighter's icon on its entry, and the style's icon for the selected entry. */
fun OsMaterialChartData.maybeDrawHighlighters(
    drawScope: DrawScope,
    style: HighlighterStyle,
    selectedEntry: Entry?,
    viewportRect: Rect,
    xScale: Float,
    yScale: Float,
    xMin: Double,
    yMin: Double,
) = with(drawScope) {
    fun drawIcon(painter: androidx.compose.ui.graphics.painter.Painter, center: Offset) {
        val iconSize = painter.intrinsicSize.takeUnless { it == Size.Unspecified } ?: Size(24.dp.toPx(), 24.dp.toPx())
        translate(center.x - iconSize.width / 2, center.y - iconSize.height / 2) { with(painter) { draw(iconSize) } }
    }
    highlighters.forEach { (entry, icon) -> drawIcon(icon, entry.offset(viewportRect, xScale, yScale, xMin, yMin)) }
    selectedEntry?.let { entry ->
        val position = entry.offset(viewportRect, xScale, yScale, xMin, yMin)
        val center = if (style.alignment == Alignment.TOP) Offset(position.x, style.size.intrinsicSize.height / 2) else position
        drawIcon(style.size, center)
    }
}
