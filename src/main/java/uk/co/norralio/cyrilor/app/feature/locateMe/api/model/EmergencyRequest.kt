package uk.co.norralio.cyrilor.app.feature.locateMe.api.model

import com.google.gson.annotations.SerializedName

/** The user's position, sent for the emergency services. */
data class EmergencyRequest(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
)
