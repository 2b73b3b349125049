package uk.co.norralio.cyrilor.app.feature.map.config.trail

import pl.solnobex.maps.model.MapCoordinates

/**
 * A point picked on a trail (from its elevation chart or the map), shown on the map as a marker.
 */
data class SelectedTrailPoint(val coordinates: MapCoordinates)
