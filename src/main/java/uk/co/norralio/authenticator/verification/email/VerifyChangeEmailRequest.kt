/*
 * Request body carrying the token of a change-email link.
 */
package uk.co.norralio.authenticator.verification.email

import com.google.gson.annotations.SerializedName

data class VerifyChangeEmailRequest(@SerializedName("token") val token: String)
