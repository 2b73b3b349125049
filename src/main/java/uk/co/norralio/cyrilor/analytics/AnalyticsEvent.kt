/*
 * Collects parameters for an EventName, then toEvent turns them into the analytics library's
 * Event, resolving name, category and parameter keys through Android string resources and mapping
 * the app priority to EventPriority. The parameter map is copied at conversion, so later additions
 * don't change an Event already built. Equality and hashing include the parameters.
 */
package uk.co.norralio.cyrilor.analytics

import android.content.Context
import uk.co.norralio.analytics.Event
import uk.co.norralio.analytics.EventPriority

data class AnalyticsEvent(
    val name: EventName,
) {
    companion object {
        const val ANALYTICS_VALUE_NO_MIN = "No min"
        const val ANALYTICS_VALUE_NO_MAX = "No max"
        const val ANALYTICS_VALUE_ALL = "ALL"
    }

    private val parameters: MutableMap<ParameterKey, String> = mutableMapOf()

    fun addParameter(key: ParameterKey, value: String) {
        // Adding an existing key replaces its value.
        parameters[key] = value
    }

    fun addParameter(parameter: Pair<ParameterKey, String>) {
        parameters[parameter.first] = parameter.second
    }

    fun toEvent(context: Context, customEventName: String? = null): Event =
        Event(
            name = customEventName ?: context.getString(name.stringRes), // Falls back to the event name's string resource
            category = context.getString(name.category.stringRes),
            parameters = mapParameters(context),
            priority = mapPriorities(name.priority),
        )

    private fun mapParameters(context: Context): Map<String, String> {
        val result = mutableMapOf<String, String>()
        parameters.forEach { (k, v) ->
            result[context.getString(k.stringRes)] = v
        }
        return result
    }

    private fun mapPriorities(priority: AppEventsPriority) =
        when (priority) {
            AppEventsPriority.Mandatory -> EventPriority.Mandatory
            AppEventsPriority.Optional -> EventPriority.Optional
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnalyticsEvent

        if (name != other.name) return false
        // Parameters are compared here because the generated data class equality would consider
        // only name.
        if (parameters != other.parameters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.toString().hashCode()
        result = 31 * result + parameters.hashCode()
        return result
    }
}
