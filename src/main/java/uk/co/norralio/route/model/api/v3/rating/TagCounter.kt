/*
 * Pairs a tag with its count, as read from JSON.
 */
package uk.co.norralio.route.model.api.v3.rating

import com.google.gson.annotations.SerializedName

data class TagCounter(
  @SerializedName("counter") val counter: Int,
  @SerializedName("tag") val tag: Tag
)
