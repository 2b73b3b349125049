package uk.co.norralio.cyrilor.app.feature.routes.domain.activitytype

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.app.feature.preferences.service.activity.PreferredActivityTypeDataStoreProvider

/** The activity type kept in the data store; walking when it holds none the app knows. */
class GetLastUsedActivityTypeUseCase(private val preferredActivityTypeProvider: PreferredActivityTypeDataStoreProvider) {
    suspend fun execute(): ActivityType = preferredActivityTypeProvider.getActivityType() ?: ActivityType.OnFootWalking
}
