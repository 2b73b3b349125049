package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model.MarketingPreferences

/**
 * The user's marketing preferences as stored on the device.
 */
interface MarketingPreferencesDataStoreProvider {
    val preferencesFlow: Flow<MarketingPreferences>

    suspend fun updateMarketingPreferences(preferences: MarketingPreferences)
}
