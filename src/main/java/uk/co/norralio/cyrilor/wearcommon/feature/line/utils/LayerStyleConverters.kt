/*
 * Converts line layer styles between the Wear model and the map library's types in both
 * directions. Cap and fill type are mapped by matching cases, and layer ids pass through identity
 * conversions.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.line.utils

import pl.solnobex.maps.line.FillType
import pl.solnobex.maps.line.LineCap
import pl.solnobex.maps.line.LineLayerStyle

import uk.co.norralio.cyrilor.wearcommon.feature.line.model.style.WearFillType
import uk.co.norralio.cyrilor.wearcommon.feature.line.model.style.WearLineCap
import uk.co.norralio.cyrilor.wearcommon.feature.line.model.style.WearLineLayerStyle

/**
 * Identity mapping, because layer ids are plain strings on both sides.
 */
fun String.toLayerId(): String = this

fun WearLineLayerStyle.toLineLayerStyle(): LineLayerStyle {
    val cap = when(lineCap) {
        WearLineCap.BUTT -> LineCap.Butt
        WearLineCap.ROUND -> LineCap.Round
        WearLineCap.SQUARE -> LineCap.Square
    }

    val fill = when(fillType) {
        WearFillType.CONTINUOUS -> FillType.Continuous
        // A dashed fill with a missing length gets 0.0. For example, fillPartLength 4.0 and a null
        // holePartLength give Dashed(4.0, 0.0), so converting back returns 0.0 rather than null.
        WearFillType.DASHED -> FillType.Dashed(
            fillPartLength ?: 0.0,
            holePartLength ?: 0.0
        )
    }

    val layerId = layerId.toLayerId()
    val belowLayerId = belowLayerId?.toLayerId()

    return LineLayerStyle(
        lineFillType = fill,
        lineCap = cap,
        belowLayerId = belowLayerId,
        layerId = layerId
    )
}

fun String.toWearLayerId(): String = this

fun LineLayerStyle.toWearLineLayerStyle(): WearLineLayerStyle {
    val cap = when(lineCap) {
        LineCap.Butt -> WearLineCap.BUTT
        LineCap.Round -> WearLineCap.ROUND
        LineCap.Square -> WearLineCap.SQUARE
    }

    // Continuous fill carries no lengths, so both come back null; destructuring the Triple keeps
    // the fill type and its lengths consistent.
    val (fillType, fillPartLength, holePartLength) = when(val f = lineFillType) {
        is FillType.Continuous -> Triple(WearFillType.CONTINUOUS, null, null)
        is FillType.Dashed -> Triple(WearFillType.DASHED, f.fillPartLength, f.holesPartLength)
    }

    val layerId = layerId.toWearLayerId()
    val belowLayerId = belowLayerId?.toWearLayerId()

    return WearLineLayerStyle(
        layerId = layerId,
        lineCap = cap,
        belowLayerId = belowLayerId,
        fillType = fillType,
        fillPartLength = fillPartLength,
        holePartLength = holePartLength
    )
}
