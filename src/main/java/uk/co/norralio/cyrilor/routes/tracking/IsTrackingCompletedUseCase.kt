/*
 * Decides whether a tracked route is finished. It checks for a positive route length, a known
 * position, being on track and having covered over 60% of the distance. Only then does it place
 * the position on the route line and test whether that point is close enough to the end.
 */
package uk.co.norralio.cyrilor.routes.tracking

import javax.inject.Inject

import timber.log.Timber

import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasureUnit
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasurementsService
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.Route

class IsTrackingCompletedUseCase @Inject constructor(
    private val measurementsService: MeasurementsService
) {

    data class Params(
        val route: Route,
        val currentCoordinates: Coordinates?,
        val elapsedDistance: Double,
        val isOnTrack: Boolean
    )

    fun execute(params: Params): Boolean {
        /**
         * Falls back to the last track point when the route has no explicit end; with neither
         * present, last() throws.
         */
        val endCoordinates = params.route.endCoordinates ?: params.route.allTrackCoordinates.last()
        val length = params.route.characteristics.distance
        /**
         * The && order matters: a zero or negative length is rejected before the elapsed/length
         * division, and null coordinates are rejected before requireNotNull below.
         */
        val shouldTestForCompletion = validateRouteHasLength(length) &&
                hasUserFulfilledTrackingConditions(params, length)

        val completed = if (shouldTestForCompletion) {
            validateDistanceToEndPoint(
                currentPoint = requireNotNull(params.currentCoordinates),
                endPoint = endCoordinates,
                routeCoordinates = params.route.allTrackCoordinates
            )
        } else {
            false
        }

        Timber.d(
            "TrackCompletion $completed - " +
                    "${params.currentCoordinates}, ${params.elapsedDistance}, ${params.isOnTrack}, $endCoordinates"
        )
        return completed
    }

    private fun validateRouteHasLength(length: Double) = length > 0.0

    private fun validateDistanceToEndPoint(
        currentPoint: Coordinates,
        endPoint: Coordinates,
        routeCoordinates: List<Coordinates>
    ): Boolean {
        // Distance is measured from the point returned for the current position on the route line,
        // not from the raw position.
        val projectedPoint = measurementsService.nearestPointOnLine(currentPoint, routeCoordinates)
        val distanceToEnd = measurementsService.distance(projectedPoint, endPoint, MeasureUnit.Meters)
        Timber.d("TrackCompletion distanceToEnd - $distanceToEnd")
        // Example: a projected point 15 m from the end passes, 25 m fails; exactly 20 m still
        // counts.
        return distanceToEnd <= CLOSE_TO_TRACK_END_DISTANCE_THRESHOLD_METERS
    }

    /**
     * Example: on a 1000 m route, 650 m elapsed gives 0.65 > 0.60 and passes; exactly 600 m gives
     * 0.60 and fails, because the test is strict.
     */
    private fun hasUserFulfilledTrackingConditions(params: Params, routeLength: Double) =
        params.currentCoordinates != null
                && params.isOnTrack
                && (params.elapsedDistance / routeLength > CLOSE_TO_TRACK_END_ELAPSED_DISTANCE_DURATION_THRESHOLD)

    private companion object {
        private const val CLOSE_TO_TRACK_END_DISTANCE_THRESHOLD_METERS = 20.0
        private const val CLOSE_TO_TRACK_END_ELAPSED_DISTANCE_DURATION_THRESHOLD = 0.60
    }
}
