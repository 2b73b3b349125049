package uk.co.norralio.cyrilor.app.feature.subscription.api.model

import com.google.gson.annotations.SerializedName

/** Which products the entitlement API lists: the group, channel and sub-channel, and the user's country. */
data class OsProductQuery(
    @SerializedName("skuDetails") val skuDetails: Boolean,
    @SerializedName("productGroup") val productGroup: OsProductGroup,
    @SerializedName("channel") val channel: OsChannel,
    @SerializedName("subChannel") val subChannel: OsSubChannel,
    @SerializedName("userCountryCode") val userCountryCode: String? = null,
)
