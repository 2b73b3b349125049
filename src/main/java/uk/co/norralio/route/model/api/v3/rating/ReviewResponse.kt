/*
 * Holds one page of ratings as Gson reads it from JSON, with counts and flags that place this page
 * among all pages.
 */
package uk.co.norralio.route.model.api.v3.rating

import com.google.gson.annotations.SerializedName

data class ReviewResponse(
  @SerializedName("content") val ratings: List<RatingResponse>,
  @SerializedName("totalElements") val totalElements: Int,
  @SerializedName("totalPages") val totalPages: Int,
  @SerializedName("number") val pageNumber: Int,
  @SerializedName("numberOfElements") val numberOfElements: Int,
  @SerializedName("empty") val empty: Boolean,
  @SerializedName("first") val first: Boolean,
  @SerializedName("last") val last: Boolean
)
