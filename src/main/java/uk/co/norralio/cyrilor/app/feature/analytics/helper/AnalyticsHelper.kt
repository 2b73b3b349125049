package uk.co.norralio.cyrilor.app.feature.analytics.helper

import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent

/**
 * Sends the app's analytics events.
 */
interface AnalyticsHelper {
    fun send(event: OsEvent)

    /** The id of this installation, the same on every call until the app's data is cleared. */
    fun getDeviceId(): String
}
