package uk.co.norralio.cyrilor.app.feature.preferences.service.sync

import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.OsDataStore

/**
 * Keeps the sync date under [syncKey]; a unit change stores its time there too, so the next sync
 * sends it.
 */
class PreferencesSyncDateDataStoreProviderImpl(
    private val dataStore: OsDataStore,
    private val syncKey: DataStorePreferences.Key<Long>,
) : PreferencesSyncDateDataStoreProvider {
    override suspend fun saveLastSyncDate(date: Long) = dataStore.edit(syncKey, date)

    override suspend fun scheduleSyncForUnit(date: Long) = dataStore.edit(syncKey, date)

    override suspend fun getSyncDate(): Long = dataStore.get(syncKey, 0L)
}
