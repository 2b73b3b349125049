package uk.co.norralio.cyrilor.app.feature.profile.api.model.membership

import com.google.gson.annotations.SerializedName
import uk.co.norralio.cyrilor.app.feature.routes.feature.providers.model.Logo

/**
 * An [Organisation] is attached to a [MembershipCard]
 * @property id the organisation ID.
 * @property name the organisation name.
 * @property logoImage the organisation logo.
 */
data class Organisation(
    @SerializedName("id")
    private var id: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("logoImage")
    var logoImage: Logo?,
)
