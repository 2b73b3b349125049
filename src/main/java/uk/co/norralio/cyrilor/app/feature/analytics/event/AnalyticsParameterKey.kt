package uk.co.norralio.cyrilor.app.feature.analytics.event

/**
 * Names of the parameters sent with analytics events.
 */
enum class AnalyticsParameterKey(val key: String) {
    PartnerName("partner_name"),
    NotificationName("notification_name"),
    NotificationAction("notification_action"),
}
