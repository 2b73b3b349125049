package uk.co.norralio.cyrilor.app.feature.preferences.service.sync

/**
 * The date the user's preferences were last synced with the server.
 */
interface PreferencesSyncDateDataStoreProvider {
    suspend fun saveLastSyncDate(date: Long)

    suspend fun scheduleSyncForUnit(date: Long)

    /** The date stored last; 0 when none is. */
    suspend fun getSyncDate(): Long
}
