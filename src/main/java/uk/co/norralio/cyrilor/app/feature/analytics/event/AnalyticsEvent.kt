package uk.co.norralio.cyrilor.app.feature.analytics.event

import android.content.Context
import uk.co.norralio.analytics.model.Event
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

    /** The event as the analytics service takes it, in the older scheme's category, named for the app of [context]. */
    fun copyWith(context: Context): Event =
        Event(name = eventName, category = LEGACY_CATEGORY, parameters = parameters + (APP_PARAMETER to context.packageName))

    /** Adds a parameter of the older scheme and gives this event back, so calls can be chained. */
    fun addParameter(parameter: Pair<LegacyParameterKey, String>): AnalyticsEvent = apply {
        putLegacyParameter(parameter.first, parameter.second)
    }

    private companion object {
        const val LEGACY_CATEGORY = "legacy"
        const val APP_PARAMETER = "app"
    }
}
