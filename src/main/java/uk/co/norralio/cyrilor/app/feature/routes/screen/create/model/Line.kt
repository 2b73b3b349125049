package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model

import pl.solnobex.maps.model.MapCoordinates
import uk.co.norralio.model.map.Coordinates

/** The route's line as the create map draws it: from [start] to [end] through [coordinates]. */
data class Line(val start: Coordinates, val end: Coordinates, val coordinates: List<MapCoordinates>)
