package pl.solnobex.maps.marker.annotation

/**
 * The id of a marker on the map (the older marker API): markers with equal ids are the same marker.
 */
@JvmInline
value class MarkerId(val id: String)
