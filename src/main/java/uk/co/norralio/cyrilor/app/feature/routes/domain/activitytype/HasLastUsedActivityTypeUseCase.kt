package uk.co.norralio.cyrilor.app.feature.routes.domain.activitytype

import uk.co.norralio.cyrilor.app.feature.preferences.service.activity.PreferredActivityTypeDataStoreProvider

/** Whether the data store holds an activity type the app knows. */
class HasLastUsedActivityTypeUseCase(private val preferredActivityTypeProvider: PreferredActivityTypeDataStoreProvider) {
    suspend fun execute(): Boolean = preferredActivityTypeProvider.getActivityType() != null
}
