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

    /**
     * A marker of the wrapper's own marker layers (MarkersManager): id is unique among the markers of
     * one MarkersManager.
     */
    data class Numbered(
        val id: Long,
        override val coordinates: MapCoordinates,
        override val style: MarkerStyle
    ) : Marker()

    companion object {
        operator fun invoke(id: Long, coordinates: MapCoordinates, style: MarkerStyle): Marker =
            Numbered(id, coordinates, style)
    }
}

/**
 * The number a MarkersManager keeps a marker under; only numbered markers have one.
 */
val Marker.id: Long get() = (this as Marker.Numbered).id
