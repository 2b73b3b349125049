package uk.co.norralio.offlinemaps.model

/**
 * What an offline map covers: its area, zoom levels and style, and the route it was made for.
 */
data class MapDefinition(
    val mapName: String,
    val layer: Layer,
    val bounds: Bounds,
    val zoom: Zoom,
    val pixelRatio: Float,
    val routeId: String? = null
)
