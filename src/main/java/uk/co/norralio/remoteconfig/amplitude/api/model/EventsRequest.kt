/*
 * Gson-serialized body that sends a list of events plus a fixed api_key field, with value equality
 * written by hand over both fields.
 */
package uk.co.norralio.remoteconfig.amplitude.api.model

import com.google.gson.annotations.SerializedName

class EventsRequest(
    @SerializedName("events")
    private val events: List<Event>
) {
    /**
     * This is not a constructor parameter, so every instance holds the same key, and equality in
     * practice rests on events alone.
     */
    @SerializedName("api_key")
    private val apiKey = "YOUR_AMPLITUDE_API_KEY"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventsRequest) return false

        if (apiKey != other.apiKey) return false
        if (events != other.events) return false

        return true
    }

    override fun hashCode(): Int {
        var result = apiKey.hashCode()
        result = 31 * result + events.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventsRequest(apiKey=$apiKey, events=$events)"
    }
}
