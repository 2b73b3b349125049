package uk.co.norralio.authenticator.verification.email

import com.google.gson.annotations.SerializedName

/**
 * Whether an email verification token is still valid.
 */
data class VerifyEmailTokenResponse(@SerializedName("isValid") val isValid: Boolean)
