package uk.co.norralio.authenticator.registration.legacy

import com.google.gson.annotations.SerializedName

/**
 * Defines all the fields required to register with the OS Account
 */
data class LegacyRegistrationRequest(@SerializedName("email") val email: String,
                                     @SerializedName("firstName") val firstName: String,
                                     @SerializedName("lastName") val lastName: String,
                                     @SerializedName("password") val password: String,
                                     @SerializedName("country") val country: String,
                                     @SerializedName("sourceApp") val sourceApp: String) {
}
