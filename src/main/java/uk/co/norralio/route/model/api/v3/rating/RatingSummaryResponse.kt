package uk.co.norralio.route.model.api.v3.rating

import com.google.gson.annotations.SerializedName

/**
 * All ratings of a route in short: their average, count and how often each tag was given.
 */
data class RatingSummaryResponse(
    @SerializedName("averageRating") val averageRating: Double,
    @SerializedName("count") val count: Int,
    @SerializedName("tags") val tags: List<TagCounter>? = null,
)
