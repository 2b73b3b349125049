package uk.co.norralio.cyrilor.app.feature.analytics.helper

import uk.co.norralio.model.map.MapType
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsUserProperty
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent

/**
 * Sends the app's analytics events.
 */
interface AnalyticsHelper {
    fun send(event: OsEvent)

    /** The id of this installation, the same on every call until the app's data is cleared. */
    fun getDeviceId(): String

    /** Where user properties are kept. */
    val client: AnalyticsClient

    /** The source that user properties set by the app carry. */
    val userPropertySource: String get() = "app"

    /** Sets a user property, with the source that the app's user properties carry. */
    fun trackUserProperty(property: AnalyticsUserProperty) = client.setUserProperty(property.withSource(userPropertySource))

    /** Logs an event of the older scheme. */
    fun trackEvent(event: AnalyticsEvent)

    /** Logs an event built parameter by parameter ([AnalyticsHelperImpl] under the app's category). */
    fun logEvent(event: AnalyticsEvent) = trackEvent(event)

    /** Logs an older-scheme event about the map's layers. */
    fun trackLayerEvent(event: AnalyticsEvent) = trackEvent(event)

    /** The name analytics knows a map type by. */
    fun mapTypeName(type: MapType): String = type.name.lowercase()
}

/** Keeps the user's analytics properties. */
fun interface AnalyticsClient {
    fun setUserProperty(property: AnalyticsUserProperty)
}
