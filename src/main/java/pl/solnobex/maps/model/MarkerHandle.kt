package pl.solnobex.maps.model

/**
 * Names one marker on one marker layer, as returned by MarkersManager.addMarker.
 */
data class MarkerHandle(
    val layerId: Int,
    val markerId: Long
)
