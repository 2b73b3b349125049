/*
 * Saves a user-facing activity by mapping it to the domain model and passing it to the activities
 * sync component. The use case returns Unit, so nothing from save is handed back.
 */
package uk.co.norralio.domain.interactor.activity

import javax.inject.Inject
import uk.co.norralio.cyrilor.activities.ActivitiesSync
import uk.co.norralio.cyrilor.activities.mapper.toDomainActivity
import uk.co.norralio.cyrilor.activitiyuser.model.ActivityUser
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase

class AddActivityUseCase @Inject constructor(
    private val activitiesSync: ActivitiesSync
) : ParametrizedUseCase<Unit, ActivityUser> {

    override suspend fun execute(params: ActivityUser) {
        activitiesSync.save(params.toDomainActivity())
    }

}
