package uk.co.norralio.ratings.model.api.v4.rating

import com.google.gson.annotations.SerializedName

/**
 * A photo of the media service named in a rating.
 */
data class MediaRequest(
    @SerializedName("id") val id: String,
)
