package uk.co.norralio.cyrilor.app.feature.settings.model

/**
 * The switches of the marketing preferences screen.
 */
enum class MarketingItem {
    MarketingPreferences,
}
