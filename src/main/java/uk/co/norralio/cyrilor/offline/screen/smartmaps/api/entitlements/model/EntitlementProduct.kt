package uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.model

import com.google.gson.annotations.SerializedName

/**
 * A product the user is entitled to (a subscription or a redeemed map), as the entitlement API lists it.
 */
data class EntitlementProduct(
    @SerializedName("productId") val productId: String,
    /** The store's purchase token of a subscription bought in the store. */
    @SerializedName("orderId") val orderId: String? = null,
)
