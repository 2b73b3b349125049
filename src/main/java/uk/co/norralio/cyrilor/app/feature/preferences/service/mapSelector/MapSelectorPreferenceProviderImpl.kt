/*
 * Records which map items the user has interacted with by adding each item ID to a string set kept
 * in an OsDataStore.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.service.mapSelector

import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.preferences.datastore.booleanPreferenceKey
import uk.co.norralio.preferences.datastore.intPreferenceKey
import uk.co.norralio.preferences.datastore.stringSetPreferenceKey

class MapSelectorPreferenceProviderImpl(private val dataStore: OsDataStore) :
    MapSelectorPreferenceProvider {

    override suspend fun addInteractedMapItemId(id: String) {
        // Reads with an empty default, so a fresh store yields an empty set; dataStore must also
        // be a PreferencesDataStore.
        val interactedMapItemIds =
            (dataStore as PreferencesDataStore).get(interactedMapItemIdsKey, setOf<String>())
        // Set union keeps only one copy of an ID already present, and the whole set is written
        // back.
        dataStore.set(interactedMapItemIdsKey, interactedMapItemIds + id)
    }

    companion object {
        private val outdoorsAlertShownKey = booleanPreferenceKey("OUTDOORS_ALERT_SHOWN_KEY")
        private val interactedMapItemIdsKey = stringSetPreferenceKey("INTERACTED_MAP_ITEM_IDS")
        private val lastSelectedPageKey = intPreferenceKey("LAST_SELECTED_PAGE_KEY")
    }
}
