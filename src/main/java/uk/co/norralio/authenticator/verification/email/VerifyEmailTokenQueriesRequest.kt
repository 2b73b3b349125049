/*
 * Request body pairing an email address with its verification token.
 */
package uk.co.norralio.authenticator.verification.email

import com.google.gson.annotations.SerializedName

data class VerifyEmailTokenQueriesRequest(
    @SerializedName("email") val email: String,
    @SerializedName("token") val token: String
)
