/*
 * Pairs the opt-in configuration with the analytics preferences provider and exposes both as
 * properties, without any logic of its own.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.domain

import uk.co.norralio.analytics.optin.OptInConfig
import uk.co.norralio.cyrilor.app.feature.preferences.service.analytics.AnalyticsPreferences
import uk.co.norralio.cyrilor.app.feature.preferences.service.analytics.AnalyticsPreferencesProvider

class OptInGetAnalyticsUseCase(
    val optInConfig: OptInConfig,
    analyticsPreferencesProvider: AnalyticsPreferencesProvider,
) {
    /**
     * This compiles only because the provider type is a subtype of AnalyticsPreferences, so the
     * same object is stored here.
     */
    val analyticsPreferences: AnalyticsPreferences = analyticsPreferencesProvider
}
