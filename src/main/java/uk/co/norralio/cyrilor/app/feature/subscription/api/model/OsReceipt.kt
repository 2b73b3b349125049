package uk.co.norralio.cyrilor.app.feature.subscription.api.model

import com.google.gson.annotations.SerializedName

/** A store purchase's receipt, as the entitlement API takes it to grant the subscription. */
data class OsReceipt(
    @SerializedName("packageName") val packageName: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("purchaseToken") val purchaseToken: String,
    @SerializedName("originalJson") val originalJson: String,
)
