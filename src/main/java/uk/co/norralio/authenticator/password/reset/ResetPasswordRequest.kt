package uk.co.norralio.authenticator.password.reset

import com.google.gson.annotations.SerializedName

/**
 * Asks for a reset-password link to be sent to the email.
 */
data class ResetPasswordRequest(@SerializedName("email") val email: String)
