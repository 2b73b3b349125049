/*
 * Gson-serialized body that pairs a user ID with the reset token to validate.
 */
package uk.co.norralio.authenticator.password.reset

import com.google.gson.annotations.SerializedName

internal data class ValidateResetPasswordTokenRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("token") val token: String
)
