/*
 * Converts symbol styles and symbol layer properties between the Wear model and the map library's
 * types. Every text and spacing field is copied as is, and only placement is translated. A missing
 * or unrecognised placement becomes Line in either direction, so a round trip turns a null Wear
 * placement into LINE.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.line.utils

import pl.solnobex.maps.symbol.SymbolLayerProperties
import pl.solnobex.maps.symbol.SymbolPlacement
import pl.solnobex.maps.symbol.SymbolStyle

import uk.co.norralio.cyrilor.wearcommon.feature.line.model.symbol.WearSymbolLayerProperties
import uk.co.norralio.cyrilor.wearcommon.feature.line.model.symbol.WearSymbolPlacement
import uk.co.norralio.cyrilor.wearcommon.feature.line.model.symbol.WearSymbolStyle

fun WearSymbolStyle.toSymbolStyle(): SymbolStyle {
    val placement = when(symbolPlacement) {
        WearSymbolPlacement.POINT -> SymbolPlacement.Point
        WearSymbolPlacement.LINE_CENTER -> SymbolPlacement.LineCenter
        WearSymbolPlacement.LINE -> SymbolPlacement.Line
        // No placement chosen means line placement; for example, a default WearSymbolStyle()
        // yields SymbolPlacement.Line.
        null -> SymbolPlacement.Line
    }
    return SymbolStyle(
        textField = textField,
        textColor = textColor,
        textSize = textSize,
        textKeepUpright = textKeepUpright,
        textHaloColor = textHaloColor,
        textHaloWidth = textHaloWidth,
        symbolPlacement = placement,
        symbolSpacing = symbolSpacing,
        textAllowOverlap = textAllowOverlap,
        textIgnorePlacement = textIgnorePlacement
    )
}

/**
 * Layer properties map field for field, and a null aboveLayerId stays null.
 */
fun WearSymbolLayerProperties.toSymbolLayerProperties(): SymbolLayerProperties = SymbolLayerProperties(
    layerId = layerId,
    sourceId = sourceId,
    aboveLayerId = aboveLayerId
)

fun SymbolLayerProperties.toWearSymbolLayerProperties(): WearSymbolLayerProperties = WearSymbolLayerProperties(
    layerId = layerId,
    sourceId = sourceId,
    aboveLayerId = aboveLayerId
)

/**
 * The else branch maps any placement value outside the three known kinds to LINE, the same
 * fallback toSymbolStyle uses for null.
 */
fun SymbolStyle.toWearSymbolLayerStyle(): WearSymbolStyle {
    val placement = when(symbolPlacement) {
        is SymbolPlacement.Point -> WearSymbolPlacement.POINT
        is SymbolPlacement.LineCenter -> WearSymbolPlacement.LINE_CENTER
        is SymbolPlacement.Line -> WearSymbolPlacement.LINE
        else -> WearSymbolPlacement.LINE
    }

    return WearSymbolStyle(
        textField = textField,
        textColor = textColor,
        textSize = textSize,
        textKeepUpright = textKeepUpright,
        textHaloColor = textHaloColor,
        textHaloWidth = textHaloWidth,
        symbolPlacement = placement,
        symbolSpacing = symbolSpacing,
        textAllowOverlap = textAllowOverlap,
        textIgnorePlacement = textIgnorePlacement
    )
}
