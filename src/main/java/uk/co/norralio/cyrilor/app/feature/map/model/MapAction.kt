package uk.co.norralio.cyrilor.app.feature.map.model

import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates

/** A one-off command for the maps screen's map: show an area, or a point at a zoom. */
sealed interface MapAction {
    data class OpenMap(val bounds: Bounds) : MapAction

    data class OpenMapWithZoom(val bounds: Bounds, val zoom: Double) : MapAction

    data class OpenCoordinatesWithZoom(val coordinates: Coordinates, val zoom: Double?) : MapAction
}
