package uk.co.norralio.cyrilor.app.feature.analytics.domain

import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.AnalyticsViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.service.analytics.AnalyticsPreferencesProvider
import uk.co.norralio.preferences.Preferences

/** Opts out of usage analytics and of sharing the map's usage data (on log-out). */
class ResetAnalyticsUseCase(private val preferences: Preferences) : UseCase<Unit> {

    override suspend fun execute() {
        preferences.setBoolean(AnalyticsPreferencesProvider.ANALYTICS_ENABLED_KEY, false)
        preferences.setBoolean(AnalyticsViewModel.MAP_USAGE_DATA_KEY, false)
    }
}
