package pl.solnobex.maps.compose.pins.model

/**
 * A pin's icon, by style image id or by bitmap.
 */
class IconImage(val delegate: com.mapbox.maps.extension.compose.annotation.IconImage)
