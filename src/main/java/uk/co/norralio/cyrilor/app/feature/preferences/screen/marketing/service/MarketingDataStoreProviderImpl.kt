/*
 * Reads and writes two boolean marketing flags in a data store under keys passed in by the caller.
 * The flow turns each stored snapshot into MarketingPreferences, and an update writes both flags
 * in one edit call.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model.MarketingPreferences
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.OsDataStore

class MarketingDataStoreProviderImpl(
    private val dataStore: OsDataStore,
    private val inspirationKey: DataStorePreferences.Key<Boolean>,
    private val detailsOffersKey: DataStorePreferences.Key<Boolean>,

) : MarketingPreferencesDataStoreProvider {

    /**
     * A key that was never written reads as false, so a fresh store emits both flags off.
     */
    override val preferencesFlow: Flow<MarketingPreferences> =
        dataStore.data.map { preferences ->
            MarketingPreferences(
                preferences[inspirationKey] ?: false,
                preferences[detailsOffersKey] ?: false,
            )
        }

    override suspend fun updateMarketingPreferences(preferences: MarketingPreferences) {
        // Both flags are always set, even if only one of them changed.
        dataStore.edit {
            set(inspirationKey, preferences.inspiration)
            set(detailsOffersKey, preferences.detailsOffers)
        }
    }
}
