package uk.co.norralio.route.model.api.v3.rating

import com.google.gson.annotations.SerializedName

/**
 * The user's rating of a route: 1 to 5 stars, an optional review and tags.
 */
data class RatingRequest(
    @SerializedName("rating") val rating: Int,
    @SerializedName("review") val review: String? = null,
    @SerializedName("tags") val tags: List<Tag>? = null,
)
