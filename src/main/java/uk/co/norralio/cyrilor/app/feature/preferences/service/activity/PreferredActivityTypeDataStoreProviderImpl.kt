/*
 * Reads the preferred activity type name once from the preferences store and converts it with
 * fromName, returning null when there is no match instead of a default.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.service.activity

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.PreferencesDataStore

class PreferredActivityTypeDataStoreProviderImpl(
    private val dataStore: OsDataStore,
    private val preferredActivityKey: DataStorePreferences.Key<String>,
) : PreferredActivityTypeDataStoreProvider {
    override suspend fun getActivityType(): ActivityType? {
        // An unset key reads as OnFootWalking's simple class name, and the cast throws unless the
        // store is a PreferencesDataStore.
        val storedActivityName = (dataStore as PreferencesDataStore).getValueOnce(preferredActivityKey, activityTypeName)
        return ActivityType.fromName(storedActivityName)
    }

    companion object {
        val activityTypeName: String = ActivityType.OnFootWalking::class.java.simpleName
    }
}
