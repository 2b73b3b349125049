package uk.co.norralio.authenticator.verification.registration

import com.google.gson.annotations.SerializedName

/**
 * Confirms the email of a new account with the token of the link and the code sent by email.
 */
data class RegistrationVerificationRequest(
    @SerializedName("email") val email: String,
    @SerializedName("token") val token: String,
    @SerializedName("code") val code: String
)
