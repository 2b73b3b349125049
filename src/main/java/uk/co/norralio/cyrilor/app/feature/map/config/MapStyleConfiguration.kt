package uk.co.norralio.cyrilor.app.feature.map.config

import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle

/** The map styles the app offers, in the selector's order. */
class MapStyleConfiguration(
    val mapStyles: List<MapStyle>,
)
