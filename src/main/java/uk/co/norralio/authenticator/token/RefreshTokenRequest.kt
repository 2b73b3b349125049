package uk.co.norralio.authenticator.token

import com.google.gson.annotations.SerializedName

/**
 * Once the initial call to get the JWT access token has been authorised or authenticated, this data class is used to
 * renew the JWT access token by authorising once again using the refresh token.
 */
data class RefreshTokenRequest(
    @SerializedName("refreshToken") val refreshToken: String
)
