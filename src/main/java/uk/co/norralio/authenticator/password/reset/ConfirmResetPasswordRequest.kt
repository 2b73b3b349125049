package uk.co.norralio.authenticator.password.reset

import com.google.gson.annotations.SerializedName

/**
 * Sets a new password with the token of a reset-password link.
 */
data class ConfirmResetPasswordRequest(
    @SerializedName("email") val email: String,
    @SerializedName("token") val token: String,
    @SerializedName("newPassword") val newPassword: String
)
