/*
 * Converts lines and their styles between the Wear model and the map library's Line types in both
 * directions. toLine and toWearLine copy id, coordinates and source id directly and hand the style
 * to the style converters. Those converters map the join enum case by case and copy the optional
 * border field by field, so a missing border stays null.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.line.utils

import pl.solnobex.maps.line.Border
import pl.solnobex.maps.line.Line
import pl.solnobex.maps.line.LineJoin
import pl.solnobex.maps.line.LineStyle

import uk.co.norralio.cyrilor.wearcommon.feature.line.model.segment.WearLine
import uk.co.norralio.cyrilor.wearcommon.feature.line.model.segment.WearLineBorder
import uk.co.norralio.cyrilor.wearcommon.feature.line.model.segment.WearLineJoin
import uk.co.norralio.cyrilor.wearcommon.feature.line.model.segment.WearLineStyle

fun WearLine.toLine(): Line = Line(
    id = id,
    coordinates = coordinates,
    lineStyle = style.toLineStyle(),
    sourceId = sourceId
)

fun WearLineStyle.toLineStyle(): LineStyle {
    val join = when(lineJoin) {
        WearLineJoin.BEVEL -> LineJoin.Bevel
        WearLineJoin.MITER -> LineJoin.Miter
        WearLineJoin.ROUND -> LineJoin.Round
    }

    // A null border stays null; otherwise color and width are copied positionally into the
    // library's Border.
    val border = border?.let {
        Border(
            it.color,
            it.width
        )
    }

    return LineStyle(
        id = lineStyleId,
        color = color,
        lineWidth = width,
        lineOpacity = opacity,
        border = border,
        lineJoin = join
    )
}

fun Border?.toWearBorder(): WearLineBorder? = this?.let {
    WearLineBorder(
        color = it.color,
        width = it.width
    )
}

fun Line.toWearLine(): WearLine = WearLine(
    id = id,
    coordinates = coordinates,
    style = lineStyle.toWearLineStyle(),
    sourceId = sourceId
)

fun LineStyle.toWearLineStyle(): WearLineStyle = WearLineStyle(
    lineStyleId = id,
    color = color,
    width = lineWidth,
    opacity = lineOpacity,
    border = border.toWearBorder(),
    lineJoin = lineJoin.toWearLineJoin()
)

/**
 * Used by toWearLineStyle; the when covers the three join cases exhaustively.
 */
fun LineJoin.toWearLineJoin(): WearLineJoin = when(this) {
    is LineJoin.Bevel -> WearLineJoin.BEVEL
    is LineJoin.Miter -> WearLineJoin.MITER
    is LineJoin.Round -> WearLineJoin.ROUND
}
