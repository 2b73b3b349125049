package uk.co.norralio.offlinemaps.model

/**
 * What an offline map covers: its area, zoom levels and style, the route it was made for, and a smart map's product.
 */
data class MapDefinition @JvmOverloads constructor(
    val mapName: String,
    val layer: Layer,
    val bounds: Bounds,
    val zoom: Zoom,
    val pixelRatio: Float,
    val routeId: String? = null,
    val smartMap: SmartMap? = null
)
