/*
 * Returns metres from the haversine formula, converted to the requested Unit by dividing by that
 * unit's length in metres.
 */
package uk.co.norralio.route.util.services.distance

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.util.services.unit.Unit

/**
 * Distances between coordinates over the earth's surface (haversine, mean earth radius).
 */
class DistanceService {

    fun calculateDistance(fromCoordinates: Coordinates, toCoordinates: Coordinates, unit: Unit): Double {
        val fromLatitude = Math.toRadians(fromCoordinates.latitude)
        val toLatitude = Math.toRadians(toCoordinates.latitude)
        val halfLatitude = sin((toLatitude - fromLatitude) / 2)
        val halfLongitude = sin(Math.toRadians(toCoordinates.longitude - fromCoordinates.longitude) / 2)
        // Here a is the squared half-chord. For one degree of longitude along the equator,
        // halfLongitude is about 0.0087265 and a about 7.615e-5, giving about 111195 metres, or
        // 111.195 in KILOMETRES.
        val a = halfLatitude * halfLatitude + cos(fromLatitude) * cos(toLatitude) * halfLongitude * halfLongitude
        return 2 * EARTH_RADIUS_METRES * asin(sqrt(a)) / unit.metres
    }

    /**
     * The distance between two neighbouring points of a track, in the given unit.
     */
    fun distanceBetweenPoints(fromCoordinates: Coordinates, toCoordinates: Coordinates, unit: Unit): Double =
        calculateDistance(fromCoordinates, toCoordinates, unit)

    private companion object {
        const val EARTH_RADIUS_METRES = 6_371_008.8
    }
}
