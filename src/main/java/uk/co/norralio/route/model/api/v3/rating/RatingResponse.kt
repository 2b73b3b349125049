package uk.co.norralio.route.model.api.v3.rating

import com.google.gson.annotations.SerializedName

/**
 * One rating of a route as the server keeps it.
 */
data class RatingResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("rating") val rating: Int,
    @SerializedName("review") val review: String? = null,
    @SerializedName("tags") val tags: List<Tag>? = null,
)
