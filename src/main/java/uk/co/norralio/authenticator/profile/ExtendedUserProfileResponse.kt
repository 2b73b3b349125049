package uk.co.norralio.authenticator.profile

import com.google.gson.annotations.SerializedName

/**
 * DTO for the API extended user profile response
 */
data class ExtendedUserProfileResponse(
    @SerializedName("country") val country: String?,
    @SerializedName("dateOfBirth") val dateOfBirth: String?,
    @SerializedName("emailVerified") val emailVerified: Boolean,
    @SerializedName("createdDate") val createdDate: String?
)
