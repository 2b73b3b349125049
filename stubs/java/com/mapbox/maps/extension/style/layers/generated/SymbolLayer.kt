// Stand-in for Mapbox Maps v11 symbol layer and its DSL (renderer not served): keeps the set properties in memory.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement

interface SymbolLayerDsl {
    fun textField(textField: String): SymbolLayer
    fun textColor(textColor: Int): SymbolLayer
    fun textSize(textSize: Double): SymbolLayer
    fun textKeepUpright(textKeepUpright: Boolean): SymbolLayer
    fun textHaloColor(textHaloColor: Int): SymbolLayer
    fun textHaloWidth(textHaloWidth: Double): SymbolLayer
    fun symbolSpacing(symbolSpacing: Double): SymbolLayer
    fun symbolPlacement(symbolPlacement: SymbolPlacement): SymbolLayer
}

class SymbolLayer(val layerId: String, val sourceId: String) : SymbolLayerDsl {
    private val properties = mutableMapOf<String, Any>()

    /**
     * Values only land in this map; the Mapbox SymbolLayer also passes a property set after the
     * layer is added on to the style, which nothing here does.
     */
    private fun set(name: String, value: Any): SymbolLayer = apply { properties[name] = value }

    override fun textField(textField: String) = set("text-field", textField)
    override fun textColor(textColor: Int) = set("text-color", textColor)
    override fun textSize(textSize: Double) = set("text-size", textSize)
    override fun textKeepUpright(textKeepUpright: Boolean) = set("text-keep-upright", textKeepUpright)
    override fun textHaloColor(textHaloColor: Int) = set("text-halo-color", textHaloColor)
    override fun textHaloWidth(textHaloWidth: Double) = set("text-halo-width", textHaloWidth)
    override fun symbolSpacing(symbolSpacing: Double) = set("symbol-spacing", symbolSpacing)
    override fun symbolPlacement(symbolPlacement: SymbolPlacement) = set("symbol-placement", symbolPlacement)

    val textField: String? get() = properties["text-field"] as String?
    val textSize: Double? get() = properties["text-size"] as Double?
    val symbolPlacement: SymbolPlacement? get() = properties["symbol-placement"] as SymbolPlacement?
}

