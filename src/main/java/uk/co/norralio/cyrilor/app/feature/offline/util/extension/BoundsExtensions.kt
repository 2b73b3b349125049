package uk.co.norralio.cyrilor.app.feature.offline.util.extension

import uk.co.norralio.model.map.Bounds

/**
 * Conversions between the map library's bounds (what the map reports) and the app's bounds (what
 * search, offline areas and the view models use). The four edges are carried over as they are.
 */
object BoundsExtensions {

    fun pl.solnobex.maps.model.Bounds.toBounds(): Bounds =
        Bounds(
            latitudeNorth = latitudeNorth,
            longitudeEast = longitudeEast,
            latitudeSouth = latitudeSouth,
            longitudeWest = longitudeWest,
        )

    fun Bounds.toMapBounds(): pl.solnobex.maps.model.Bounds =
        pl.solnobex.maps.model.Bounds(
            latitudeNorth = latitudeNorth,
            longitudeEast = longitudeEast,
            latitudeSouth = latitudeSouth,
            longitudeWest = longitudeWest,
        )
}
