package uk.co.norralio.authenticator.password.reset

import com.google.gson.annotations.SerializedName

/**
 * The account whose password was reset.
 */
data class ConfirmResetPasswordResponse(@SerializedName("email") val email: String)
