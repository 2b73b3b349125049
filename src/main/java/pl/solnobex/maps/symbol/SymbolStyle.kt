package pl.solnobex.maps.symbol

/**
 * Text style of a symbol layer; a null field leaves the layer's default.
 */
data class SymbolStyle(
    val textField: String? = null,
    val textColor: Int? = null,
    val textSize: Double? = null,
    val textKeepUpright: Boolean? = null,
    val textHaloColor: Int? = null,
    val textHaloWidth: Double? = null,
    val symbolPlacement: SymbolPlacement? = null,
    val symbolSpacing: Double? = null,
    val textAllowOverlap: Boolean = false,
    val textIgnorePlacement: Boolean = false
)

/**
 * Where a symbol layer places its symbols: at the point, along the line or at the line's center.
 */
abstract class SymbolPlacement private constructor() {
    object Point : SymbolPlacement()
    object LineCenter : SymbolPlacement()
    object Line : SymbolPlacement()
}

/**
 * Ids of a symbol layer, its source and the layer it is placed above.
 */
data class SymbolLayerProperties(
    val layerId: String,
    val sourceId: String,
    val aboveLayerId: String?
)
