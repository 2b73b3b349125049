package uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.booleanKey

/**
 * Keeps the pins map option in the data store: whether the user's pins are shown on the map; unset reads as
 * shown.
 */
class PinFilterProviderImpl(
    private val store: OsDataStore,
) {
    val pinsSettingsKey: DataStorePreferences.Key<Boolean> = booleanKey("show_pins_key")

    val isPinFilterActiveFlow: Flow<Boolean> = store.data.map { it[pinsSettingsKey] ?: true }

    suspend fun <T> set(key: DataStorePreferences.Key<T>, value: T) = store.edit(key, value)
}
