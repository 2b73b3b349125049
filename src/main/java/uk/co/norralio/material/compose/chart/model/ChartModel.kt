package uk.co.norralio.material.compose.chart.model

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** A point of a chart, in axis units. */
data class Entry(val x: Double, val y: Double)

/** How a line or reference line is painted: one colour, or colours running from top to bottom. */
sealed class Style {
    data class Solid(val color: Color) : Style()

    data class VerticalGradient(val colors: List<Color>, val startY: Float = 0f, val endY: Float = Float.POSITIVE_INFINITY) : Style()

    val brush: Brush
        get() = when (this) {
            is Solid -> Brush.linearGradient(listOf(color, color))
            is VerticalGradient -> Brush.verticalGradient(colors, startY, endY)
        }

    /** The same style with its gradient spanning [rect] from top to bottom. */
    fun fitTo(rect: Rect): Style = when (this) {
        is Solid -> this
        is VerticalGradient -> copy(startY = rect.top, endY = rect.bottom)
    }
}

/** A chart line's paint and stroke width. */
data class Line(val style: Style, val width: Dp)

/**
 * What a chart shows: its lines (entries in ascending x, each with its paint), optional reference
 * lines, and highlighters (an icon drawn at an entry, which a tap on it selects).
 */
data class OsMaterialChartData(
    val lines: List<Pair<List<Entry>, Line>>,
    val referenceLines: List<Pair<List<Entry>, Style>>? = null,
    val highlighters: List<Pair<Entry, Painter>> = emptyList(),
) {
    companion object {
        /** One line of [entries] in [entrySetStyle], each entry marked with [symbol] (the x axis' [labels] are its formatter's). */
        @Suppress("UNUSED_PARAMETER")
        fun fromList(labels: List<String>, entries: List<Entry>, entrySetStyle: Line, symbol: Painter) =
            OsMaterialChartData(listOf(entries to entrySetStyle), null, entries.map { it to symbol })
    }
}

/** Where the selected entry's highlighter is drawn: above the chart, or on the entry itself. */
enum class Alignment { TOP, CENTER }

/** The icon drawn for the selected entry, and where. */
data class HighlighterStyle(val alignment: Alignment, val size: Painter, val selectionColor: Color)

/**
 * An axis: how many labels it shows and in which style, the space its labels take, its range
 * (taken from the data when null) and an optional support line drawn across the chart at each
 * label.
 */
data class AxisConfiguration(
    val labelCount: Int,
    val labelStyle: TextStyle,
    val axisLabelsFontSize: TextUnit,
    val min: Double? = null,
    val max: Double? = null,
    val supportLine: SupportLine? = null,
)
