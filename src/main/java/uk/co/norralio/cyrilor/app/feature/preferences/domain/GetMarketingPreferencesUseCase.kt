package uk.co.norralio.cyrilor.app.feature.preferences.domain

import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesDataStoreProvider

/**
 * Gives the marketing preferences screen the locally stored choices it shows.
 */
class GetMarketingPreferencesUseCase(
    val dataStoreProvider: MarketingPreferencesDataStoreProvider,
)
