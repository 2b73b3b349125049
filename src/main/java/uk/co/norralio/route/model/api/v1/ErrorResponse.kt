/*
 * Holds an error body from the v1 API, with Gson filling each field from the JSON key of the same
 * name.
 */
package uk.co.norralio.route.model.api.v1

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String,
    @SerializedName("errorId") val errorId: String,
    @SerializedName("timestamp") val timestamp: String
)
