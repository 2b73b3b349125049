package pl.solnobex.maps.location

/**
 * When the map takes a new location fix for its location indicator: at most every [intervalMillis],
 * and only for a move of at least [minDisplacementMeters].
 */
data class LocationChangeProvider(
    val intervalMillis: Long,
    val minDisplacementMeters: Float,
)
