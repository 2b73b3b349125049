package uk.co.norralio.preferences.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [OsDataStore] kept in an AndroidX Preferences DataStore.
 */
class PreferencesDataStore(private val dataStore: DataStore<Preferences>) : OsDataStore {

    override val data: Flow<DataStorePreferences> =
        dataStore.data.map { DataStorePreferences(it.toMutablePreferences()) }

    /** The same as [data]. */
    val preferencesFlow: Flow<DataStorePreferences>
        get() = data

    override suspend fun edit(transform: suspend DataStorePreferences.(DataStorePreferences) -> Unit) {
        dataStore.edit { mutablePreferences ->
            val preferences = DataStorePreferences(mutablePreferences)
            preferences.transform(preferences)
        }
    }

    /** The same as [get]. */
    suspend fun <T> getValueOnce(key: DataStorePreferences.Key<T>, defaultValue: T): T = get(key, defaultValue)

    /** Stores value under key, as [edit] does. */
    suspend fun <T> set(key: DataStorePreferences.Key<T>, value: T) = edit(key, value)

    /** Stores value under key, as [edit] does. */
    suspend fun <T> put(key: DataStorePreferences.Key<T>, value: T) = edit(key, value)
}
