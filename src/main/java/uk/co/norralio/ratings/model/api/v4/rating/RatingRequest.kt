package uk.co.norralio.ratings.model.api.v4.rating

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import uk.co.norralio.trail.core.adapter.ISO8601DateAdapter

/**
 * The user's rating of a target as it is sent: stars, an optional review, the photos already
 * uploaded for it and the date it was made.
 */
data class RatingRequest(
    @SerializedName("rating") val rating: Int,
    @SerializedName("review") val review: String?,
    @SerializedName("media") val media: List<MediaRequest>,
    @JsonAdapter(ISO8601DateAdapter::class) @SerializedName("ratingDate") val date: Long?,
)
