/*
 * Gson model of a 400 error body, where each field is read from the JSON key of the same name.
 */
package uk.co.norralio.cyrilor.retrofit.api

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("errorId")
    val errorId: String,
    @SerializedName("timestamp")
    val timestamp: String
)
