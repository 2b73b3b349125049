/*
 * Gson maps this response, pairing a collection title with its rating.
 */
package uk.co.norralio.ratings.model.api.v4.rating

import com.google.gson.annotations.SerializedName

data class TopReviewResponse(
    @SerializedName("collectionTitle") val collectionTitle: String,
    @SerializedName("rating") val rating: RatingResponse
)
