package uk.co.norralio.preferences.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The app's key-value store. [data] emits a new snapshot after every change.
 */
interface OsDataStore {

    val data: Flow<DataStorePreferences>

    /** The same as [data]. */
    val flow: Flow<DataStorePreferences>
        get() = data

    /**
     * Runs transform on the stored values in one atomic edit; the lambda gets them both as its
     * receiver and as its parameter.
     */
    suspend fun edit(transform: suspend DataStorePreferences.(DataStorePreferences) -> Unit)

    /** Stores value under key. */
    suspend fun <T> edit(key: DataStorePreferences.Key<T>, value: T) = edit { it[key] = value }

    /** The value stored under key, or defaultValue when there is none. */
    suspend fun <T> get(key: DataStorePreferences.Key<T>, defaultValue: T): T = data.first()[key] ?: defaultValue

    /** The same as [get]. */
    suspend fun <T> getValue(key: DataStorePreferences.Key<T>, defaultValue: T): T = get(key, defaultValue)

    /** The same as [get]. */
    suspend fun <T> getOrDefault(key: DataStorePreferences.Key<T>, defaultValue: T): T = get(key, defaultValue)
}
