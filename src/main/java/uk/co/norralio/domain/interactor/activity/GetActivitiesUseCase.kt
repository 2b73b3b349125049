/*
 * Streams the synced activities as user-facing models. Each emitted list is sorted by timestamp,
 * largest first, and converted with the unit preference.
 */
package uk.co.norralio.domain.interactor.activity

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.norralio.cyrilor.activities.ActivitiesSync
import uk.co.norralio.cyrilor.activities.mapper.toActivityUser
import uk.co.norralio.cyrilor.activitiyuser.model.ActivityUser
import uk.co.norralio.cyrilor.domain.FlowUseCase
import uk.co.norralio.cyrilor.preferences.unit.provider.UnitPreferenceProvider

class GetActivitiesUseCase @Inject constructor(
    private val activitiesSync: ActivitiesSync,
    private val unitPreferenceProvider: UnitPreferenceProvider
) : FlowUseCase<List<ActivityUser>> {

    override fun execute(): Flow<List<ActivityUser>> = activitiesSync
        .getActivities()
        .map { activities ->
            activities
                .sortedByDescending { activity -> activity.timestamp }
                .map { activity -> activity.toActivityUser(unitPreferenceProvider.getUnitBlocking()) }
        }
        .also { activitiesSync.synchronize() }
}
