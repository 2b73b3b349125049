package uk.co.norralio.cyrilor.app.feature.locateMe.api.model

import com.google.gson.annotations.SerializedName

/** The stored emergency location, by the id the back end gave it. */
data class EmergencyResponse(
    @SerializedName("id") val id: String,
)
