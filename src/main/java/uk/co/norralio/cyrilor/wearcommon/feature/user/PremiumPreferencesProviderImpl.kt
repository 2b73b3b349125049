/*
 * Keeps the premium-user flag as a boolean in an OsDataStore under a single key. It defaults to
 * false when the key is unset. Reads go through a suspend getter, a mapped flow or a blocking
 * wrapper, and writes and clears go through the store's edit block.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.booleanKey

class  PremiumPreferencesProviderImpl(private val dataStore: OsDataStore,
                                      private val unitKey: DataStorePreferences.Key<Boolean> = booleanKey(IS_PREMIUM_USER_KEY))
    :
    PremiumPreferencesProvider {
    private companion object {
        const val IS_PREMIUM_USER_KEY = "preferences_is_premium_key"
    }

    /**
     * A missing key maps to false, so collectors always receive a boolean. The flow is built once
     * and returned by isPremiumFlow().
     */
    private val isPremiumFlow = dataStore.flow.map {preferences ->
        preferences.get(unitKey) ?: false
    }

    override fun getIsPremiumUserBlocking(context: CoroutineContext): Boolean {
        // Blocks the calling thread until the suspend read finishes. The context comes from the
        // interface default, empty, unless a caller passes one.
        return runBlocking(context) {
            isPremiumUser()
        }
    }

    override suspend fun isPremiumUser(): Boolean =
        dataStore.getValue(unitKey, false)

    override suspend fun updateIsPremium(value: Boolean) {
        dataStore.edit {
            set(unitKey, value)
        }
    }

    override fun isPremiumFlow(): Flow<Boolean> = isPremiumFlow

    override suspend fun clearLocalData() {
        dataStore.edit {
            // With the key removed, later reads and the flow fall back to false.
            remove(unitKey)
        }
    }
}
