package uk.co.norralio.analytics.model

/**
 * Class representing an event to be sent to analytics.
 *
 * @param name Event name.
 * @param category Event category.
 * @param parameters Map of additional (key, value) parameters for a more descriptive event.
 */
data class Event(
        val name: String,
        val category: String,
        val parameters: Map<String, String>,
)
