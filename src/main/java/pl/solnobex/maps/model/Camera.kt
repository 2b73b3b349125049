package pl.solnobex.maps.model

/**
 * A map camera; a null field keeps the map's current value. bearing can be changed in place.
 */
data class Camera(
    val coordinate: MapCoordinates? = null,
    val zoom: Double? = null,
    var bearing: Double? = null,
    val pitch: Double? = null,
    val insets: MapInsets? = null
)

/**
 * Padding in pixels that the camera keeps clear on each side of the map.
 */
data class MapInsets(
    val left: Double = 0.0,
    val top: Double = 0.0,
    val right: Double = 0.0,
    val bottom: Double = 0.0
)
