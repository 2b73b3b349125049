/*
 * Holds a set of session-scoped legacy events next to a daily event storage and a time provider.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.helper.session

import javax.inject.Inject
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.OsLegacyEvent
import uk.co.norralio.cyrilor.app.feature.analytics.storage.DailyEventStorage
import uk.co.norralio.time.provider.KotlinTimeProvider

/**
 * Class responsible for logic with session-scoped events.
 */
class AnalyticsSessionDependentEventsHelper @Inject constructor(
    private val dailyEventStorage: DailyEventStorage,
    private val timeProvider: KotlinTimeProvider
) {
    /**
     * Starts empty for each new instance, and an event added twice is kept only once.
     */
    private val sessionEvents: MutableSet<OsLegacyEvent> = mutableSetOf()
}
