/*
 * Reads and writes the community-alerts switch in the data store and exposes it as a flow of
 * booleans.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.booleanKey

/**
 * Keeps the community-alerts (live path conditions) map option in the data store; unset reads as
 * not shown.
 */
class PathConditionsPreferenceProviderImpl(
    val store: OsDataStore,
) {
    val communityAlertsKey: DataStorePreferences.Key<Boolean> = IS_LIVE_PATH_CONDITIONS

    /**
     * A missing key reads as false, so alerts stay hidden until the switch is set.
     */
    val showLiveDataFlow: Flow<Boolean> = store.data.map { it[IS_LIVE_PATH_CONDITIONS] ?: false }

    /**
     * Writes any key, not only this one; setIsLiveDataPreferenceEnabled is this call with the
     * alerts key.
     */
    suspend fun <T> set(key: DataStorePreferences.Key<T>, value: T) = store.edit(key, value)

    suspend fun setIsLiveDataPreferenceEnabled(isEnabled: Boolean) = set(IS_LIVE_PATH_CONDITIONS, isEnabled)

    companion object {
        val IS_LIVE_PATH_CONDITIONS: DataStorePreferences.Key<Boolean> = booleanKey("is_live_path_conditions_key")
    }
}
