/*
 * Gson-serialized body that pairs the email of a reset link with the reset token to validate.
 */
package uk.co.norralio.authenticator.password.reset

import com.google.gson.annotations.SerializedName

data class ValidateResetPasswordTokenRequest(
    @SerializedName("email") val email: String,
    @SerializedName("token") val token: String
)
