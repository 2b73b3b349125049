package uk.co.norralio.cyrilor.app.feature.subscription.api.model

import com.google.gson.annotations.SerializedName

/** The receipts of the store's purchase history, sent to restore the user's entitlements. */
data class OsHistoricalMobilePurchaseRequest(
    @SerializedName("channel") val channel: OsChannel,
    @SerializedName("subChannel") val subChannel: OsSubChannel,
    @SerializedName("receipts") val receipts: List<OsReceipt>,
)
