package uk.co.norralio.cyrilor.app.feature.preferences.service.analytics

import uk.co.norralio.preferences.Preferences

/**
 * Reads the analytics opt-in from the app's preferences; nothing stored means not opted in.
 */
class AnalyticsPreferencesProvider(
    private val preferences: Preferences,
) : AnalyticsPreferences {

    override fun isAnalyticsEnabled(): Boolean = preferences.getBoolean(ANALYTICS_ENABLED_KEY, false)

    companion object {
        const val ANALYTICS_ENABLED_KEY = "analytics_enabled_key"
    }
}
