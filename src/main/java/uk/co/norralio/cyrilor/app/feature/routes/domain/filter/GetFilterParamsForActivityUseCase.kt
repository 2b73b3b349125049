/*
 * Picks the activity length filter parameters for an activity type in the unit system the user
 * prefers. A null type falls back to the not-set defaults, and then the imperial or metric variant
 * is returned to match the stored unit preference.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.filter

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.ActivityLengthFilterParams
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider

class GetFilterParamsForActivityUseCase(private val unitPreferenceProvider: UnitPreferenceProvider) :
    ParametrizedUseCase<ActivityLengthFilterParams.LengthFilterParams, ActivityType?> {
    override suspend fun execute(type: ActivityType?): ActivityLengthFilterParams.LengthFilterParams {
        val params = type?.filterParams ?: ActivityLengthFilterParams.NotSetFilterParams
        return when (unitPreferenceProvider.getUnit()) {
            Unit.IMPERIAL -> params.imperial
            Unit.METRIC -> params.metric
        }
    }
}
