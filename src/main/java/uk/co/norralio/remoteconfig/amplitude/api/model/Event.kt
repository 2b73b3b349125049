package uk.co.norralio.remoteconfig.amplitude.api.model

import com.google.gson.annotations.SerializedName

/**
 * One event of an EventsRequest: its type, who it is for and its properties.
 */
data class Event(
    @SerializedName("event_type") val eventType: String,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("event_properties") val eventProperties: Map<String, String>
)
