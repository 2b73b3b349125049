/*
 * Computes a route's bounding box by flattening the points of every segment of every track into
 * one coordinate list, then taking the extreme latitudes and longitudes. A route with no track
 * points gives null.
 */
package uk.co.norralio.route.util.services.bounds

import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.map.Bounds
import uk.co.norralio.route.model.map.Coordinates

class BoundsCalculatorImpl : BoundsCalculator {
    override fun calculate(route: Route): Bounds? =
        calculateBounds(getCoordinates(route))

    private fun getCoordinates(route: Route): List<Coordinates> =
        route.tracks
            .asSequence()
            .flatMap { it.trackSegments.asSequence() }
            .flatMap { it.trackPoints.asSequence() }
            .map { it.coordinates }
            .toList()

    private fun calculateBounds(coordinates: List<Coordinates>): Bounds? {
        // The empty check must come first, because maxOf and minOf throw on an empty list.
        return if (coordinates.isEmpty()) {
            null
        } else {
            val maxLat = coordinates.maxOf { it.latitude }
            val minLat = coordinates.minOf { it.latitude }
            val maxLng = coordinates.maxOf { it.longitude }
            val minLng = coordinates.minOf { it.longitude }

            // The argument order is max lat, max lng, min lat, min lng. For example, points (51,
            // -1) and (52, 0) give Bounds(52, 0, 51, -1).
            Bounds(maxLat, maxLng, minLat, minLng)
        }
    }
}
