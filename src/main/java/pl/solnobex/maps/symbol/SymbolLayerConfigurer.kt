/*
 * Applies a SymbolStyle to a Mapbox symbol layer builder. The class is itself a function of
 * SymbolLayerDsl, so it can be passed wherever a layer configuration block is expected.
 */
package pl.solnobex.maps.symbol

import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl

internal class SymbolLayerConfigurer(private val style: SymbolStyle) :
    (SymbolLayerDsl) -> Unit {

    /**
     * Each style property that is null is skipped, so the layer keeps whatever value it already
     * had for that property.
     */
    override fun invoke(layer: SymbolLayerDsl) {
        style.textField?.let { text -> layer.textField(text) }
        style.textColor?.let { color -> layer.textColor(color) }
        style.textSize?.let { size -> layer.textSize(size) }
        style.textKeepUpright?.let { upright -> layer.textKeepUpright(upright) }
        style.textHaloColor?.let { color -> layer.textHaloColor(color) }
        style.textHaloWidth?.let { width -> layer.textHaloWidth(width) }
        style.symbolSpacing?.let { spacing -> layer.symbolSpacing(spacing) }
        // Only the Line placement is translated, and it maps to the Mapbox LINE constant.
        style.symbolPlacement?.let { placement ->
            when (placement) {
                is SymbolPlacement.Line -> layer.symbolPlacement(
                    com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement.LINE
                )
            }
        }
    }
}
