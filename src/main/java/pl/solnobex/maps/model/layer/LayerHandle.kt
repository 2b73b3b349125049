package pl.solnobex.maps.model.layer

/**
 * Names a layer created through the map wrapper.
 */
data class LayerHandle(
    val id: Int,
    val type: LayerType
)
