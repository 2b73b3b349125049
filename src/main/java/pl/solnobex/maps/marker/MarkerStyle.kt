package pl.solnobex.maps.marker

/**
 * How a marker is drawn. The icon image is registered on the map style under name.
 */
abstract class MarkerStyle {
    abstract val name: String
    abstract val icon: MarkerIcon
    abstract val iconSize: Float
}
