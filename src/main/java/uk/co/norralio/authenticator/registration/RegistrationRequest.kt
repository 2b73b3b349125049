/*
 * Holds the registration payload for Gson; each property is written under the JSON key in its
 * SerializedName annotation.
 */
package uk.co.norralio.authenticator.registration

import com.google.gson.annotations.SerializedName

/**
 * Every field must be supplied; dob and causeCode (a referral code) may be empty strings.
 */
data class RegistrationRequest(@SerializedName("email") val email: String,
                               @SerializedName("firstName") val firstName: String,
                               @SerializedName("lastName") val lastName: String,
                               @SerializedName("password") val password: String,
                               @SerializedName("confirmPassword") val confirmPassword: String,
                               @SerializedName("countryCode") val countryCode: String,
                               @SerializedName("termsAccepted") val termsAccepted: Boolean,
                               @SerializedName("dob") val dob: String,
                               @SerializedName("causeCode") val causeCode: String) {
}
