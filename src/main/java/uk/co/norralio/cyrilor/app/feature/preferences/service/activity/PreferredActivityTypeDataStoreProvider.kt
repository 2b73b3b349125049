package uk.co.norralio.cyrilor.app.feature.preferences.service.activity

import uk.co.norralio.model.core.characterictics.ActivityType

/**
 * The user's preferred activity type, or null when the stored name matches none.
 */
interface PreferredActivityTypeDataStoreProvider {
    suspend fun getActivityType(): ActivityType?
}
