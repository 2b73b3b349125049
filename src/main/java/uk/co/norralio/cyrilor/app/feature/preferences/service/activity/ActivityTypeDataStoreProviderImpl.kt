/*
 * Reads the stored activity type name once from the preferences store and converts it with
 * fromName, falling back to OnFootWalking whenever fromName finds no match.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.service.activity

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.PreferencesDataStore

class ActivityTypeDataStoreProviderImpl(
    private val dataStore: OsDataStore,
    private val activityKey: DataStorePreferences.Key<String>,
) : ActivityTypeDataStoreProvider {
    override suspend fun getActivityType(): ActivityType {
        // The store must be a PreferencesDataStore, or this cast throws.
        val activityTypeName = (dataStore as PreferencesDataStore).getValueOnce(activityKey, defaultActivityName)
        return ActivityType.fromName(
            activityTypeName,
        ) ?: defaultActivityType
    }

    companion object {
        val defaultActivityType = ActivityType.OnFootWalking
        /**
         * The class's simple name, used as the read default when the key holds nothing.
         */
        val defaultActivityName: String = ActivityType.OnFootWalking::class.java.simpleName
    }
}
