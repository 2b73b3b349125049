/*
 * Turns a recorded activity into a route. Activities with fewer than two track coordinates are
 * rejected first. For the rest, it builds characteristics, start and end coordinates, bounds, a
 * single flattened track and two waypoints. Total ascent comes from ElevationService by the
 * activity's local id and defaults to 0.0 when nothing is stored. Metadata is created with two
 * empty strings.
 */
package uk.co.norralio.cyrilor.activities.domain

import javax.inject.Inject

import uk.co.norralio.model.activity.Activity
import uk.co.norralio.model.activity.TrackPoint
import uk.co.norralio.model.route.Characteristics
import uk.co.norralio.model.route.Metadata
import uk.co.norralio.model.route.Route
import uk.co.norralio.model.route.Track
import uk.co.norralio.model.route.TrackSegment
import uk.co.norralio.model.route.WayPoint
import uk.co.norralio.model.route.TrackPoint as ModelTrackPoint
import uk.co.norralio.cyrilor.activities.exception.InvalidActivityGeometryException
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.trail.core.elevation.service.ElevationService

class ConvertActivityToRouteUseCase @Inject constructor(
    private val elevationService: ElevationService,
) : ParametrizedUseCase<Route, ConvertActivityToRouteUseCase.Params> {
    override suspend fun execute(params: Params): Route {
        // Failing here stops conversion before any elevation lookup or list access.
        if (!hasGeometry(params.activity)) {
            throw InvalidActivityGeometryException("Cannot convert activity ${params.activity.localId} with invalid geometry!")
        }
        return convertToRoute(params.activity)
    }

    private fun hasGeometry(activity: Activity) =
        activity.allTrackCoordinates.size >= MINIMUM_COORDINATES

    private fun convertToRoute(activity: Activity): Route {
        val trackPoints = activity.allTrackPoints
        val metadata = Metadata("", "")
        val characteristics = Characteristics(
            requireNotNull(activity.characteristics.distance),
            getElevation(activity),
            activity.characteristics.activityType,
        )
        // The geometry check guarantees at least two coordinates, so first() and last() have
        // elements to return.
        val start = activity.allTrackCoordinates.first()
        val end = activity.allTrackCoordinates.last()
        val bounds = activity.bounds
        val tracks = mutableListOf(flattenToSingleTrack(trackPoints))
        val wayPoints = toWayPoints(trackPoints)

        return Route(
            characteristics = characteristics,
            metadata = metadata,
            bounds = bounds,
            startCoordinates = start,
            endCoordinates = end,
            wayPoints = wayPoints,
            tracks = tracks,
        )
    }

    /**
     * All segments merge into one segment of one track, keeping only coordinates; for example,
     * segments of 3 and 4 points become one segment of 7.
     */
    private fun flattenToSingleTrack(trackPoints: List<TrackPoint>): Track = Track(
        trackSegments = mutableListOf(
            TrackSegment(
                trackPoints.map {
                    ModelTrackPoint(it.coordinates)
                }.toMutableList(),
            ),
        ),
    )

    /**
     * Only the start and end points become waypoints; intermediate points do not.
     */
    private fun toWayPoints(trackPoints: List<TrackPoint>) = mutableListOf(
        WayPoint(trackPoints.first().coordinates),
        WayPoint(trackPoints.last().coordinates),
    )

    /**
     * Throws IllegalArgumentException if the activity has no local id.
     */
    private fun getElevation(activity: Activity) = elevationService.getElevation(requireNotNull(activity.localId))?.totalAscent ?: 0.0

    data class Params(val activity: Activity)

    private companion object {
        /**
         * Two coordinates give a distinct start and end.
         */
        const val MINIMUM_COORDINATES = 2
    }
}
