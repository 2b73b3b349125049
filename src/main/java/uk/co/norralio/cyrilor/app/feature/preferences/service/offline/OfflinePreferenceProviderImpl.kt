/*
 * Stores the show-downloaded-areas flag and exposes it twice: as written, and with unset mapped to
 * false.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.service.offline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.booleanKey

/**
 * Keeps the downloaded-areas map option in the data store; unset reads as not shown.
 */
class OfflinePreferenceProviderImpl(
    private val dataStore: OsDataStore,
) : OfflinePreferenceProvider {

    val downloadedAreasKey: DataStorePreferences.Key<Boolean> = booleanKey("show_downloaded_areas_key")

    /**
     * Null until a value is written, which lets callers tell never chosen from switched off.
     */
    override val offlineEnabledFlow: Flow<Boolean?> = dataStore.data.map { it[downloadedAreasKey] }

    val showDownloadedAreasFlow: Flow<Boolean> = offlineEnabledFlow.map { it ?: false }

    /**
     * Writes any key to the same store, not only downloadedAreasKey.
     */
    suspend fun <T> set(key: DataStorePreferences.Key<T>, value: T) = dataStore.edit(key, value)
}
