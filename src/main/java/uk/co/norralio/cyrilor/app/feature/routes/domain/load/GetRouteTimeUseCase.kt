/*
 * Estimates travel time for a route from its distance in meters, its ascent and its activity type.
 * Both values are converted into the user's preferred unit before the calculator is called, so the
 * result follows that unit preference.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.load

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.service.RouteDetailsCalculator
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider

class GetRouteTimeUseCase(
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val routeDetailsCalculator: RouteDetailsCalculator,
) {

    fun estimateTime(params: Params): Float {
        // The preference is read synchronously, and the same unit drives both conversions and the
        // calculation, so they stay consistent.
        val unit = unitPreferenceProvider.getUnitBlocking()

        val distanceInUnit = DistanceUtil.metersToUnit(params.distance, unit)
        val ascentInFeetOrMeters = RouteDetailsCalculator.ascentToUnit(params.ascent, unit)

        return routeDetailsCalculator.calculateTime(
            distanceInUnit,
            ascentInFeetOrMeters,
            unit,
            params.activityType,
        )
    }

    data class Params(
        val distance: Double,
        val ascent: Double,
        val activityType: ActivityType?,
    )
}
