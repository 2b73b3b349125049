package uk.co.norralio.cyrilor.app.feature.profile.api.model.membership

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import uk.co.norralio.network.adapter.IsoDateAdapter

/**
 * The premium status of the user (e.g. is the user currently subscribed to premium?)
 * @property subscriptionEndDate the date the user's subscription ends, if any.
 * @property isTrial whether or not the user is on a trial.
 * @property autoRenewing whether or not the subscription is set to be automatically renewed.
 */
data class PremiumStatus(
    @JsonAdapter(IsoDateAdapter::class)
    @SerializedName("subscriptionEndDate")
    var subscriptionEndDate: Long?,

    @SerializedName("isTrial")
    private var isTrial: Boolean?,

    @SerializedName("autoRenewing")
    var autoRenewing: Boolean?,
)
