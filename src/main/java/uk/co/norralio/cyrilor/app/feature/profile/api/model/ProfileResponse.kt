/*
 * Gson model of a user profile response.
 */
package uk.co.norralio.cyrilor.app.feature.profile.api.model

import com.google.gson.annotations.SerializedName
import uk.co.norralio.cyrilor.app.feature.profile.api.model.membership.MembershipCard
import uk.co.norralio.ratings.model.api.v4.rating.MediaResponse

/**
 * Only media is declared nullable; userId and membershipCard are typed as always present.
 */
data class ProfileResponse(
    @SerializedName("userId")
    private var userId: String,

    @SerializedName("media")
    var media: MediaResponse?,

    @SerializedName("membershipCard")
    var membershipCard: MembershipCard,
)
