package uk.co.norralio.authenticator.verification.registration

import com.google.gson.annotations.SerializedName

/**
 * The token that registration takes once the email is verified.
 */
data class RegistrationVerificationResponse(
    @SerializedName("email") val email: String,
    @SerializedName("emailVerificationToken") val emailVerificationToken: String
)
