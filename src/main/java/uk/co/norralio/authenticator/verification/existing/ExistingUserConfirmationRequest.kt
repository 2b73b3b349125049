/*
 * Request body carrying the token that confirms an existing user.
 */
package uk.co.norralio.authenticator.verification.existing

import com.google.gson.annotations.SerializedName

data class ExistingUserConfirmationRequest(@SerializedName("token") val token: String)
