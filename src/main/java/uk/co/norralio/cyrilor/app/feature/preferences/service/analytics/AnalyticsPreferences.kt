package uk.co.norralio.cyrilor.app.feature.preferences.service.analytics

/**
 * Whether the user has opted in to usage analytics.
 */
interface AnalyticsPreferences {
    fun isAnalyticsEnabled(): Boolean
}
