/*
 * Body of a password change, carrying the current and the new password under their JSON names.
 */
package uk.co.norralio.authenticator.password.change

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("oldPassword") val oldPassword: String,
    @SerializedName("newPassword") val newPassword: String
)
