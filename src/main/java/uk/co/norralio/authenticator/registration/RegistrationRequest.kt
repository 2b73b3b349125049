/*
 * Holds the registration payload for Gson; each property is written under the JSON key in its
 * SerializedName annotation.
 */
package uk.co.norralio.authenticator.registration

import com.google.gson.annotations.SerializedName

/**
 * Only country and emailVerificationToken may be null; every other field must be supplied.
 * detailsOffers is a non-null Boolean, so it always has a value.
 */
data class RegistrationRequest(@SerializedName("email") val email: String,
                               @SerializedName("firstName") val firstName: String,
                               @SerializedName("lastName") val lastName: String,
                               @SerializedName("password") val password: String,
                               @SerializedName("country") val country: String?,
                               @SerializedName("sourceApp") val sourceApp: String,
                               @SerializedName("detailsOffers") val detailsOffers: Boolean,
                               @SerializedName("objectId") val objectId: String,
                               @SerializedName("emailVerificationToken") val emailVerificationToken: String?) {
}
