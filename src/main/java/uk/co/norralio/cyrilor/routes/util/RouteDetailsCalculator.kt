/*
 * Derives display figures for a route: its length in the user's unit system, its elevation in feet
 * or metres, an estimated travel time in whole minutes, and its map bounds. Length is measured
 * over the route's track coordinates in their remote form. Bounds are computed on the route mapped
 * by toRemoteRoute and then converted back to a domain type. For time estimates, distance and
 * ascent are converted to metres, a speed for the activity type is fetched from the speed store,
 * and RouteUtilService returns milliseconds that are truncated to minutes.
 */
package uk.co.norralio.cyrilor.routes.util

import javax.inject.Inject

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.preferences.speed.provider.SpeedDataStoreProvider
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.mapper.toRemoteRoute
import uk.co.norralio.route.util.services.routeutil.RouteUtilService
import uk.co.norralio.trail.core.model.mapper.toDomain
import uk.co.norralio.trail.core.model.mapper.toRemote
import uk.co.norralio.trail.core.util.BoundsCalculator
import uk.co.norralio.model.route.Route as CoreRoute
import uk.co.norralio.route.util.services.unit.Unit as RemoteUnit

class RouteDetailsCalculator @Inject constructor(
    private val routeUtilService: RouteUtilService,
    private val speedDataStoreProvider: SpeedDataStoreProvider,
    private val boundsCalculator: BoundsCalculator<Route>
) {

    /**
     * Imperial gives the length in miles and metric gives kilometres, as chosen by
     * getDistanceUnit.
     */
    fun calculateDistance(route: CoreRoute, unit: Unit) = routeUtilService.getRouteLengthInUnit(
        route.allTrackCoordinates.toRemote(),
        route.getDistanceUnit(unit)
    )

    /**
     * Always returns metres, whatever unit the user prefers, unlike calculateDistance.
     */
    fun calculateDistanceInMeters(
        route: CoreRoute
    ) = routeUtilService.getRouteLengthInUnit(
        route.allTrackCoordinates.toRemote(),
        RemoteUnit.METRES
    )

    fun calculateElevation(elevationInMeters: Double, unit: Unit) =
        when (unit) {
            // Example: 100 m becomes 328.0 with the factor 3.28.
            Unit.IMPERIAL -> elevationInMeters * METRES_TO_FEET
            Unit.METRIC -> elevationInMeters
        }

    /**
     * Treats the route's stored distance and ascent as metric, so they reach getTime with
     * Unit.METRIC. A null activity type falls back to Other inside getTime.
     */
    fun estimateTime(route: CoreRoute) = getTime(
        route.characteristics.distance,
        route.characteristics.elevationAscent,
        Unit.METRIC,
        route.characteristics.activityType
    )

    fun estimateTime(distance: Double, ascent: Double, unit: Unit, activityType: ActivityType?) =
        getTime(distance, ascent, unit, activityType)

    /**
     * Returns null when the bounds calculator yields null. Otherwise it returns the bounds mapped
     * to the domain type.
     */
    fun calculateBounds(route: CoreRoute) =
        boundsCalculator.calculate(
            route.remoteRoute
        )?.toDomain()

    private val CoreRoute.remoteRoute
        get() = this.toRemoteRoute()

    private fun getTime(
        distance: Double,
        ascent: Double,
        units: Unit,
        activityType: ActivityType?
    ): Float {
        // A zero or negative distance returns 0 minutes at once, without calling the service or
        // the speed store.
        return if (distance > 0.0) {
            // A negative ascent is clamped to 0 before conversion, so it never lowers the
            // estimate.
            val ascentInMeters = DistanceUtil.unitAscentToMeters(
                ascent.takeIf { it >= 0.0 } ?: 0.0,
                units
            )
            val distanceInMeters = DistanceUtil.unitToMeters(distance, units)
            // Both distance and ascent are passed in metres, together with the speed stored for
            // the activity. Other is used when no activity type is given.
            val minutes = routeUtilService.getEstimationTimeInMillis(
                distanceInMeters,
                ascentInMeters,
                getActivitySpeed(activityType ?: ActivityType.Other)
            ).convertToMinutes()

            minutes
        } else {
            ZERO
        }
    }

    private fun Long.convertToMinutes(): Float {
        // Truncates to whole minutes by integer division before converting to Float. For example,
        // 150000 ms gives 2.0, not 2.5.
        return if (this > ONE_MINUTE_IN_MILLIS) {
            (this / ONE_MINUTE_IN_MILLIS).toFloat()
        } else {
            ZERO
        }
    }

    private fun getActivitySpeed(activityType: ActivityType): Double {
        return speedDataStoreProvider.getSpeedForActivity(activityType)
    }

    /**
     * Maps only the unit system, and metric yields kilometres rather than metres.
     */
    private fun CoreRoute.getDistanceUnit(unit: Unit) =
        when (unit) {
            Unit.IMPERIAL -> RemoteUnit.MILES
            Unit.METRIC -> RemoteUnit.KILOMETRES
        }

    private companion object {
        const val METRES_TO_FEET = 3.28

        const val ZERO = 0f

        const val ONE_MINUTE_IN_MILLIS = 60000L
    }
}
