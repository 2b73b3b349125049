/*
 * Computes live statistics for following a planned route: remaining distance, an ETA, distance
 * covered so far and elevation, plus whether the user is near the route. Every geometric step goes
 * through MeasurementsService on the route's coordinates, with distances in meters. The ETA uses a
 * per-activity speed from SpeedDataStoreProvider chosen by the activityType field, so
 * setActivityType should run before calculateStatistics or the speed for Other is used.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.tracking.service.follow.statistics

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.TrackPoint
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasureUnit
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasurementsService
import uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProvider
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics

class FollowRouteStatisticsServiceImpl(
    private val speedDataStoreProvider: SpeedDataStoreProvider,
    private val measurementsService: MeasurementsService,
) : FollowRouteStatisticsService {

    /**
     * Mutable state read on every calculateStatistics call; stays Other until setActivityType
     * replaces it.
     */
    private var activityType: ActivityType = ActivityType.Other

    /**
     * Distance covered is the length of the route slice from its first coordinate to the location;
     * an exact match with the first coordinate short-circuits to zero. Geometry must be non-empty,
     * since first() throws otherwise.
     */
    private fun calculateCurrentRouteDistance(
        geometry: List<TrackPoint>,
        location: TrackPoint,
    ): Double {
        val coordinates: List<Coordinates> = geometry.map { it.coordinates }

        val currentRouteDistance = if (location.coordinates == coordinates.first()) {
            0.0
        } else {
            val lineSliceCurrent = measurementsService.lineSlice(
                coordinates.first(),
                location.coordinates,
                coordinates,
            )
            measurementsService.length(lineSliceCurrent, MeasureUnit.Meters)
        }
        return currentRouteDistance
    }

    private fun calculateRemainingDistance(
        geometry: List<TrackPoint>,
        location: TrackPoint,
    ): Double {
        val coordinates: List<Coordinates> = geometry.map { it.coordinates }

        // TODO: why these special cases?
        val remainingDistance = if (location.coordinates == coordinates.last()) {
            0.0
        } else {
            val nearestPointOnTrack = measurementsService.nearestPointOnLine(
                location.coordinates,
                coordinates,
            )

            val lineSlice = measurementsService.lineSlice(
                location.coordinates,
                coordinates.last(),
                coordinates,
            )
            val lineSliceLength = measurementsService.length(lineSlice, MeasureUnit.Meters)
            // Remaining distance is the gap from the user to the nearest route point plus the
            // slice to the route's end, e.g. 30 m off route with a 1200 m slice gives 1230 m.
            val distanceFromNearestToUser =
                measurementsService.distance(
                    location.coordinates,
                    nearestPointOnTrack,
                    MeasureUnit.Meters,
                )
            distanceFromNearestToUser + lineSliceLength
        }
        return remainingDistance
    }

    override fun calculateStatistics(
        geometry: List<TrackPoint>,
        location: TrackPoint,
    ): TrackStatistics.Following {
        if (geometry.isNotEmpty()) {
            val remainingDistance = calculateRemainingDistance(geometry, location)
            val speed =
                speedDataStoreProvider.getSpeedForActivity(activityType)

            // The stored speed is converted as a metric value, whatever the user's unit
            // preference.
            val speedMeterPerSecond = DistanceUtil.speedToMeterPerSecond(speed, Unit.METRIC)

            // Seconds, truncated toward zero: 1230 m at 5 m/s gives 246; a zero speed makes the
            // quotient infinite, which toInt clamps to Int.MAX_VALUE.
            val remainingETA: Int = (remainingDistance / speedMeterPerSecond).toInt()

            val currentRouteDistance = calculateCurrentRouteDistance(geometry, location)

            return TrackStatistics.Following(
                remainingDistance,
                remainingETA,
                currentRouteDistance,
                location.elevation ?: 0.0,
            )
        } else {
            // If geometry empty, we dont know anything about the route
            return TrackStatistics.Following()
        }
    }

    override fun isUserOnTrack(geometry: List<TrackPoint>, location: TrackPoint): Boolean {
        val coordinates = geometry.map { it.coordinates }
        val nearestPointOnTrack = measurementsService.nearestPointOnLine(location.coordinates, coordinates)
        val distanceToTrack = measurementsService.distance(nearestPointOnTrack, location.coordinates, MeasureUnit.Meters)
        // Strictly under 100 m counts as on track, so exactly 100 m is off track.
        return distanceToTrack < 100.0
    }

    override fun setActivityType(activityType: ActivityType) {
        this.activityType = activityType
    }
}
