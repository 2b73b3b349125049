package pl.solnobex.maps.compose.style

/**
 * Style slots, layer positions and import settings handed to the map style; each wraps the map's own.
 */
class SlotsContent {
    val delegate = com.mapbox.maps.extension.compose.style.SlotsContent()
}

class LayerPositionedContent {
    val delegate = com.mapbox.maps.extension.compose.style.LayerPositionedContent()
}

class StyleImportsConfig {
    val delegate = com.mapbox.maps.extension.compose.style.StyleImportsConfig()
}

class ImportConfigs
