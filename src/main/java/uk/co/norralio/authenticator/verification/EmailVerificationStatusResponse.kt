package uk.co.norralio.authenticator.verification

import com.google.gson.annotations.SerializedName

/**
 * DTO for the API email verification status response
 */
data class EmailVerificationStatusResponse(
    @SerializedName("email") val email: String,
    @SerializedName("isVerified") val isVerified: Boolean
)
