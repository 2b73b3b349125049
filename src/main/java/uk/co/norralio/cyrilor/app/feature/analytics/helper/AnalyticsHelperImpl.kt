package uk.co.norralio.cyrilor.app.feature.analytics.helper

import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.analytics.model.Event
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent

/**
 * Hands each event to the analytics service; parameters without a value are left out.
 */
class AnalyticsHelperImpl(private val analyticsService: AnalyticsService) : AnalyticsHelper {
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

    fun logEvent(event: AnalyticsEvent) = track(event, CATEGORY)

    /** An event of the older scheme, told apart by its category. */
    fun logLegacyEvent(event: AnalyticsEvent) = track(event, LEGACY_CATEGORY)

    private fun track(event: AnalyticsEvent, category: String) =
        analyticsService.track(Event(name = event.eventName, category = category, parameters = event.parameters.toMap()))

    private companion object {
        const val CATEGORY = "app"
        const val LEGACY_CATEGORY = "legacy"
    }
}
