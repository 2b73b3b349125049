package uk.co.norralio.ratings.model.api.v4.rating

import com.google.gson.annotations.SerializedName

/**
 * How many reviews the signed-in user has written: the total of the ratings service's page of them.
 */
data class ReviewsCountResponse(
    @SerializedName("totalElements")
    val count: Int,
)
