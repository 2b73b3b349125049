/*
 * Declares the server calls that read and replace the user's marketing preferences.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service

import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model.MarketingPreferences

/**
 * The user's marketing preferences on the server.
 */
interface MarketingPreferencesService {
    /**
     * This may answer null instead of preferences.
     */
    suspend fun getMarketingPreferences(): MarketingPreferences?

    suspend fun update(preferences: MarketingPreferences)
}
