package uk.co.norralio.map.model

import uk.co.norralio.model.map.MapType

/**
 * The map a screen shows: its type, the URL of its style and its settings.
 */
data class MapConfiguration(
    val mapType: MapType,
    val styleUrl: String,
    val settings: MapSettings
)
