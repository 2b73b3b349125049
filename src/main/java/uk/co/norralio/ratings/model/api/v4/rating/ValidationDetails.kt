/*
 * Gson maps a validation detail's message, which may be null.
 */
package uk.co.norralio.ratings.model.api.v4.rating

import com.google.gson.annotations.SerializedName

data class ValidationDetails(
    @SerializedName("message") val message: String?
)
