package uk.co.norralio.map.model

import uk.co.norralio.model.map.Coordinates

/**
 * The area a map covers, where the camera starts when nothing was saved, and its zoom range.
 */
data class MapSettings(
    val bounds: Bounds?,
    val zoom: ZoomRangeFromProvider
) {
    data class Bounds(
        val latitudeNorth: Double,
        val longitudeEast: Double,
        val latitudeSouth: Double,
        val longitudeWest: Double
    ) {
        val center: Coordinates
            get() = Coordinates((latitudeNorth + latitudeSouth) / 2, (longitudeEast + longitudeWest) / 2)
    }
}
