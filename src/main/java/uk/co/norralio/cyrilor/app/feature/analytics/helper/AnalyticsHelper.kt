package uk.co.norralio.cyrilor.app.feature.analytics.helper

import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent

/**
 * Sends the app's analytics events.
 */
interface AnalyticsHelper {
    fun send(event: OsEvent)
}
