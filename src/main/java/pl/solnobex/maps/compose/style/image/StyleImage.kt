package pl.solnobex.maps.compose.style.image

/**
 * An image added to the map style under its id.
 */
class StyleImage(val delegate: com.mapbox.maps.extension.compose.style.StyleImage)
