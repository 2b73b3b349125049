/*
 * Deletes an activity by mapping the user-facing model back to the domain model and passing it to
 * the activities sync component. It returns that component's Boolean result unchanged.
 */
package uk.co.norralio.domain.interactor.activity

import javax.inject.Inject
import uk.co.norralio.cyrilor.activities.ActivitiesSync
import uk.co.norralio.cyrilor.activities.mapper.toDomainActivity
import uk.co.norralio.cyrilor.activitiyuser.model.ActivityUser
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase

class DeleteActivityUseCase @Inject constructor(
    private val activitiesSync: ActivitiesSync
) : ParametrizedUseCase<Boolean, ActivityUser> {

    override suspend fun execute(params: ActivityUser): Boolean = activitiesSync
        .delete(params.toDomainActivity())
}
