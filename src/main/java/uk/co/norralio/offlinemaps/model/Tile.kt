package uk.co.norralio.offlinemaps.model

/**
 * One raster tile of a source at a zoom level, and the URL it is fetched from.
 */
data class Tile(
    val x: Int,
    val y: Int,
    val zoom: Int,
    val sourceId: String,
    val url: String
)
