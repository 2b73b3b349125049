package uk.co.norralio.cyrilor.app.feature.analytics.event

import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyParameterKey

/**
 * An analytics event that is filled parameter by parameter before it is logged, named after an
 * app event or an older (legacy) event name.
 */
class AnalyticsEvent(val eventName: String) {
    val parameters: MutableMap<String, String> = linkedMapOf()

    constructor(eventName: LegacyEventName) : this(eventName.eventName)

    /** Starts from the event's own parameters; those without a value are left out. */
    constructor(event: OsEvent) : this(event.name) {
        event.params().forEach { (key, value) -> value?.let { parameters[key.key] = it.toString() } }
    }

    fun putParameter(key: AnalyticsParameterKey, value: String) {
        parameters[key.key] = value
    }

    fun putLegacyParameter(key: LegacyParameterKey, value: String) {
        parameters[key.key] = value
    }
}
