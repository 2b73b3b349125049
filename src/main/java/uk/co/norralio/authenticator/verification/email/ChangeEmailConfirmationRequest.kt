/*
 * Request body naming the current and the new email address.
 */
package uk.co.norralio.authenticator.verification.email

import com.google.gson.annotations.SerializedName

data class ChangeEmailConfirmationRequest(
    @SerializedName("currentEmail") val currentEmail: String,
    @SerializedName("newEmail") val newEmail: String
)
