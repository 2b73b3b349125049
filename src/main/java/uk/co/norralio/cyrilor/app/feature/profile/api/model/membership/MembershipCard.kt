package uk.co.norralio.cyrilor.app.feature.profile.api.model.membership

import com.google.gson.annotations.SerializedName

/**
 * A [MembershipCard] holds a user's membership details.
 * @property membershipNumber the membership number.
 * @property organisation the organisation that the user belongs to, if any.
 * @property premiumStatus the user's [PremiumStatus].
 */
data class MembershipCard(
    @SerializedName("membershipNumber")
    var membershipNumber: String,

    @SerializedName("organisation")
    var organisation: Organisation?,

    @SerializedName("premiumStatusInformation")
    var premiumStatus: PremiumStatus?,
)
