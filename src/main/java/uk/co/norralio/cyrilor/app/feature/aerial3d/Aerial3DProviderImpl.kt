/*
 * Stores the 3D toggle as one boolean in the data store.
 */
package uk.co.norralio.cyrilor.app.feature.aerial3d

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.booleanKey

/** Keeps the 3D toggle in the data store; unset reads as off. */
class Aerial3DProviderImpl(
    private val dataStore: OsDataStore,
) : Aerial3DProvider {

    /**
     * Emits again on each data store change, so collectors see every toggle.
     */
    override val toggleState: Flow<Boolean> = dataStore.data.map { it[aerial3DKey] ?: false }

    /**
     * Flips the stored value inside the edit, with unset counting as off, so the first toggle
     * turns 3D on.
     */
    override suspend fun toggle() = dataStore.edit { it[aerial3DKey] = !(it[aerial3DKey] ?: false) }

    companion object {
        val aerial3DKey = booleanKey("aerial_3d_enabled_key")
    }
}
