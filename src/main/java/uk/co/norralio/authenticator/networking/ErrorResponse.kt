/*
 * Gson target for JSON error bodies. The response handlers switch on its code field to pick an
 * exception.
 */
package uk.co.norralio.authenticator.networking

import com.google.gson.annotations.SerializedName

internal data class ErrorResponse(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String,
    @SerializedName("errorId") val errorId: String,
    @SerializedName("timestamp") val timestamp: String
)
