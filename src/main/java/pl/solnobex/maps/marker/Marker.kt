package pl.solnobex.maps.marker

import pl.solnobex.maps.model.MapCoordinates

/**
 * A point marker, drawn on the map with its style's icon.
 */
sealed class Marker {
    abstract val coordinates: MapCoordinates
    abstract val style: MarkerStyle

    /**
     * A pin named by id (a route's server id, or the dropped pin's layer id).
     */
    data class Pin(
        val id: String,
        override val coordinates: MapCoordinates,
        override val style: MarkerStyle
    ) : Marker()
}
