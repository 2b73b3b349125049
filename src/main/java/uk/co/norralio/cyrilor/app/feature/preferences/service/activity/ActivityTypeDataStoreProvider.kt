package uk.co.norralio.cyrilor.app.feature.preferences.service.activity

import uk.co.norralio.model.core.characterictics.ActivityType

/**
 * The activity type last chosen by the user.
 */
interface ActivityTypeDataStoreProvider {
    suspend fun getActivityType(): ActivityType
}
