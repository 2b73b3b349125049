package uk.co.norralio.mappreferences.camera.model

/**
 * Where the map camera was: its centre in WGS84 degrees, and its zoom, bearing and pitch when known.
 */
data class CameraPosition(
    val latitude: Double,
    val longitude: Double,
    val zoom: Double? = null,
    val bearing: Double? = null,
    val pitch: Double? = null,
)
