/*
 * Estimates a route's time: converts its distance from meters into the user's preferred unit and
 * passes it, with the activity type, to the route details calculator.
 */
package uk.co.norralio.cyrilor.routes.domain

import javax.inject.Inject
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.preferences.unit.provider.UnitPreferenceProvider
import uk.co.norralio.cyrilor.routes.util.RouteDetailsCalculator
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil

class GetRouteTimeUseCase @Inject constructor(
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val routeDetailsCalculator: RouteDetailsCalculator
) {
    fun execute(params: Params): Float = getRouteTime(params.distance, params.activityType)

    private fun getRouteTime(
        distance: Double,
        activityType: ActivityType?
    ): Float {
        val unit = unitPreferenceProvider.getUnitBlocking()
        // Distance and unit go in together so the estimate is in the same unit, and tdist is
        // always 0.0 here.
        return routeDetailsCalculator.estimateTime(
            distance = DistanceUtil.metersToUnit(distance, unit),
            tdist = 0.0,
            unit = unit,
            activityType = activityType
        )
    }

    /**
     * Distance is in meters, and a null activity type is passed through unchanged.
     */
    data class Params(val distance: Double, val activityType: ActivityType?)
}
