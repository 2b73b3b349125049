/*
 * Fetches marketing preferences from the remote service and writes them into the local data store
 * when a value comes back.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.domain

import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesDataStoreProvider
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesService

internal class DownloadMarketingPreferencesUseCase(
    private val dataStoreProvider: MarketingPreferencesDataStoreProvider,
    private val marketingService: MarketingPreferencesService,
) : UseCase<Unit> {
    override suspend fun execute() {
        // A null result from the service returns early, so the stored preferences stay unchanged.
        val marketingPreferences = marketingService.getMarketingPreferences() ?: return
        dataStoreProvider.updateMarketingPreferences(marketingPreferences)
    }
}
