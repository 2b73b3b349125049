package uk.co.norralio.cyrilor.routes.follow

import com.mapbox.geojson.Point
import javax.inject.Inject
import uk.co.norralio.measurments.MeasureUnit.Meters
import uk.co.norralio.measurments.MeasurementsService
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.TrackPoint
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.preferences.speed.provider.SpeedDataStoreProvider
import uk.co.norralio.cyrilor.routes.tracking.model.TrackStatistics
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil

class FollowRouteStatisticsServiceImpl @Inject constructor(
    private val speedDataStoreProvider: SpeedDataStoreProvider,
    private val measurementsService: MeasurementsService
) : FollowRouteStatisticsService {
    /**
     * Stays Other until setActivityType is called; each calculation reads the speed for the
     * current value.
     */
    private var activityType: ActivityType = ActivityType.Other

    override fun calculateStatistics(
        geometry: List<TrackPoint>,
        location: TrackPoint
    ): TrackStatistics.Following {
        // Empty geometry returns default statistics; the helpers below call first() and last(),
        // which throw on an empty list.
        return if (geometry.isNotEmpty()) {
            val remainingDistanceMeters = calculateRemainingDistance(geometry, location)
            val speed = speedDataStoreProvider.getSpeedForActivity(activityType)
            val speedMeterPerSecond = DistanceUtil.speedToMeterPerSecond(speed, Unit.METRIC)

            // Integer seconds, truncated: 1500 m at 1.25 m/s gives 1200.
            val timeRemainingSeconds = (remainingDistanceMeters / speedMeterPerSecond).toInt()
            TrackStatistics.Following(
                remainingDistance = remainingDistanceMeters,
                estimatedSecondsRemaining = timeRemainingSeconds,
                currentRouteDistance = calculateCurrentRouteDistance(geometry, location),
                elevation = location.elevation ?: 0.0
            )
        } else {
            TrackStatistics.Following()
        }
    }

    /**
     * Works on a copy of the path whose start is moved slightly along the route
     * when the start and end points are the same.
     *
     * Calculate the distance in meters from current position to the last point of a path.
     * This involves:
     * - find the closest point on the path to your current position
     * - find the distance from that point on the route to your current position
     * - find the distance of the remaining part of the route
     * - add these to get the total distance remaining
     */
    private fun calculateRemainingDistance(
        geometry: List<TrackPoint>,
        location: TrackPoint
    ): Double {
        val geometryCoords = geometry.map { it.coordinates }
        val pathCoords = moveStartIfSameAsEnd(geometryCoords)
        // Exact coordinate equality only; a location near the end still goes through slicing.
        return if (location.coordinates == pathCoords.last()) {
            0.0 // Make this all 0 remaining distance when the current location is the end location
        } else {
            val closestPoint = measurementsService.nearestPointOnLine(location.coordinates, pathCoords)
            val pointsRemaining = measurementsService.lineSlice(location.coordinates, pathCoords.last(), pathCoords)
            // distance from the closest point on the path to the current location
            measurementsService.distance(location.coordinates, closestPoint, Meters) +
                measurementsService.length(pointsRemaining, Meters)
        }
    }

    /**
     * Works on a copy of the path whose start is moved slightly along the route
     * when the start and end points are the same.
     *
     * Calculates how much of the given line the current location has covered.
     */
    private fun calculateCurrentRouteDistance(geometry: List<TrackPoint>, location: TrackPoint): Double {
        val myPoints = moveStartIfSameAsEnd(geometry.map { it.coordinates })
        return if (location.coordinates == myPoints.last()) {
            // At the end point the whole path has been covered.
            measurementsService.length(myPoints, Meters)
        } else {
            val pointsCovered = measurementsService.lineSlice(myPoints.first(), location.coordinates, myPoints)
            measurementsService.length(pointsCovered, Meters)
        }
    }

    private fun TrackPoint.toPoint() = Point.fromLngLat(coordinates.longitude, coordinates.latitude, elevation ?: 0.0)

    /**
     * Returns a copy with the first point moved slightly along the line
     * when the first and last points are the same, otherwise the list itself.
     */
    private fun moveStartIfSameAsEnd(points: List<Coordinates>): List<Coordinates> {
        // A closed loop starts and ends on the same point. Moving the start 0.1 m along the line
        // keeps the two ends distinct.
        return if (points.first() == points.last()) {
            val myPoints = points.toMutableList()
            myPoints[0] = measurementsService.along(points, START_POINT_MOVE_DISTANCE, Meters)
            myPoints
        } else {
            points
        }
    }

    override fun isUserOnTrack(geometry: List<TrackPoint>, location: TrackPoint): Boolean {
        val closestPoint = measurementsService.nearestPointOnLine(location.coordinates, geometry.map { it.coordinates })
        val distanceAway = measurementsService.distance(closestPoint, location.coordinates, Meters)
        // Strictly within 100 m counts as on track, so exactly 100 m does not.
        return distanceAway < 100.0
    }

    override fun setActivityType(activityType: ActivityType) {
        this.activityType = activityType
    }

    companion object {
        /**
         * Distance along the line, in meters as passed to along().
         */
        private const val START_POINT_MOVE_DISTANCE = 0.1 // 10cms
    }
}
