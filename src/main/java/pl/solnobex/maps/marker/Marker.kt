package pl.solnobex.maps.marker

import pl.solnobex.maps.model.MapCoordinates

/**
 * A point marker; id is unique among the markers of one MarkersManager.
 */
data class Marker(
    val id: Long,
    val coordinates: MapCoordinates,
    val style: MarkerStyle
)
