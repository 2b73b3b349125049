package uk.co.norralio.authenticator.profile

import com.google.gson.annotations.SerializedName

/**
 * DTO for the API user profile response
 */
data class UserProfileResponse(
    @SerializedName("userId") val userId: String,
    @SerializedName("email") val email: String,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("role") val role: String?,
    @SerializedName("identityProvider") val identityProvider: String?
)
