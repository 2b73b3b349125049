/*
 * Holds the access and refresh tokens plus expiry values that Gson parses from a successful login.
 * It is Serializable so it can pass through Java serialization.
 */
package uk.co.norralio.authenticator.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginResponse(
    @SerializedName("accessToken")
    val accessToken: String,

    @SerializedName("expiresIn")
    val expiresIn: Long,

    @SerializedName("extExpiresIn")
    val extExpiresIn: Long,

    @SerializedName("refreshToken")
    val refreshToken: String,

    @SerializedName("tokenType")
    val tokenType: String
) : Serializable
