package uk.co.norralio.cyrilor.app.feature.analytics.helper

import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.analytics.model.Event
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.preferences.Preferences
import java.util.UUID

/**
 * Hands each event to the analytics service; parameters without a value are left out.
 */
class AnalyticsHelperImpl(
    private val analyticsService: AnalyticsService,
    private val preferences: Preferences,
) : AnalyticsHelper {
    override fun send(event: OsEvent) {
        analyticsService.track(
            Event(
                name = event.name,
                category = CATEGORY,
                parameters = event.params()
                    .mapNotNull { (key, value) -> value?.let { key.key to it.toString() } }
                    .toMap(),
            )
        )
    }

    /** Made once, on first use, and kept in [preferences]. */
    @Synchronized
    override fun getDeviceId(): String =
        preferences.getString(DEVICE_ID_KEY, "").ifEmpty { UUID.randomUUID().toString().also { preferences.setString(DEVICE_ID_KEY, it) } }

    override fun logEvent(event: AnalyticsEvent) = track(event, CATEGORY)

    /** An event of the older scheme, told apart by its category. */
    fun logLegacyEvent(event: AnalyticsEvent) = track(event, LEGACY_CATEGORY)

    override fun trackEvent(event: AnalyticsEvent) = logLegacyEvent(event)

    /** Hands each user property to the analytics service as an entry of its own category. */
    override val client: AnalyticsClient = AnalyticsClient { property ->
        analyticsService.track(
            Event(
                name = property.property.key,
                category = USER_PROPERTY_CATEGORY,
                parameters = listOfNotNull("value" to property.value, property.source?.let { "source" to it }).toMap(),
            )
        )
    }

    private fun track(event: AnalyticsEvent, category: String) =
        analyticsService.track(Event(name = event.eventName, category = category, parameters = event.parameters.toMap()))

    private companion object {
        const val CATEGORY = "app"
        const val LEGACY_CATEGORY = "legacy"
        const val USER_PROPERTY_CATEGORY = "user_property"
        const val DEVICE_ID_KEY = "analytics_device_id"
    }
}
