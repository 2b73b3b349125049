package uk.co.norralio.offlinemaps.model

/**
 * The zoom levels an offline map holds tiles for.
 */
data class Zoom(val min: Double, val max: Double)
