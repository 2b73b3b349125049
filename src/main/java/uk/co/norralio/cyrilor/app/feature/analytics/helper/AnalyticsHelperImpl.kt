package uk.co.norralio.cyrilor.app.feature.analytics.helper

import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.analytics.model.Event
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

    private companion object {
        const val CATEGORY = "app"
    }
}
