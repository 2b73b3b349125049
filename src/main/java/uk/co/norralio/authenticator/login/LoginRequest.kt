/*
 * Holds the username and password sent for a login, using Gson keys equal to the property names.
 */
package uk.co.norralio.authenticator.login

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String
)
