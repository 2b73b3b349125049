package uk.co.norralio.preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * A snapshot of stored preferences, read and edited through typed [Key]s. Changes reach the store
 * only inside [OsDataStore.edit].
 */
class DataStorePreferences(val mutablePreferences: MutablePreferences) {

    /**
     * Names one stored value of type T.
     */
    class Key<T>(val preferencesKey: Preferences.Key<T>)

    operator fun <T> get(key: Key<T>): T? = mutablePreferences[key.preferencesKey]

    operator fun <T> set(key: Key<T>, value: T) {
        mutablePreferences[key.preferencesKey] = value
    }

    fun <T> remove(key: Key<T>) {
        mutablePreferences.remove(key.preferencesKey)
    }
}
