/*
 * Keeps rate-app prompt data in a data store. Prompt times live as one JSON array of longs under a
 * string key, which is read whole and rewritten whole on each addition. Counters are raised
 * through PreferenceEditAction, and the companion keys name the stored values.
 */
package uk.co.norralio.cyrilor.app.feature.rateMyApp.service

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import uk.co.norralio.preferences.Parser
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.stringPreferenceKey

class RateAppDataStoreProviderImpl(
    val dataStore: OsDataStore,
    private val parser: Parser,
) : RateAppDataStoreProvider {

    /**
     * Takes the last element, which is the timestamp appended most recently; with no prompts it
     * returns 0.
     */
    override suspend fun getLastPromptTimestamp(): Long = getPromptTimestamps().lastOrNull() ?: 0L

    /**
     * Edits the dataStore passed as a parameter, which shadows the property; an absent counter
     * becomes 1.
     */
    suspend fun incrementCounter(dataStore: OsDataStore, counter: DataStorePreferences.Key<Int>) {
        dataStore.edit { PreferenceEditAction(counter)(it) }
    }

    suspend fun getPromptTimestamps(): List<Long> {
        // An absent key yields an empty JSON array, so a fresh store parses to an empty list.
        val json = dataStore.get(promptsTimestampsKey, "[]")
        val array = parser.fromJson(json, Array<Long>::class.java)
        return array.toList()
    }

    /** Adds a prompt, shown at [timestamp] (epoch milliseconds), to the stored prompt history. */
    suspend fun addPromptTimestamp(timestamp: Long) {
        // Read, then rewrite: a stored [100] and a timestamp of 250 leave the key as [100,250].
        val timestamps = (getPromptTimestamps() + timestamp).toTypedArray()
        dataStore.edit(promptsTimestampsKey, parser.toJson(timestamps, Array<Long>::class.java))
    }

    companion object {
        val interactedRoutesCountKey = DataStorePreferences.Key(intPreferencesKey("interactedRoutesCount"))
        val usedDaysCountKey = DataStorePreferences.Key(intPreferencesKey("usedDaysCount"))
        val lastUseTimestampKey = DataStorePreferences.Key(longPreferencesKey("lastUseTimestamp"))
        val promptsTimestampsKey = stringPreferenceKey("promptsTimestamps")
        val promptsDismissCountKey = DataStorePreferences.Key(intPreferencesKey("promptsDismissCount"))
        val userRespondedKey = DataStorePreferences.Key(booleanPreferencesKey("userResponded"))
    }
}
