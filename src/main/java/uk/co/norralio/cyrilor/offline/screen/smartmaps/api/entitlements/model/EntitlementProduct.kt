package uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.model

import com.google.gson.annotations.SerializedName
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsSubChannel

/**
 * A product the user is entitled to (a subscription or a redeemed map), as the entitlement API lists it.
 */
data class EntitlementProduct(
    @SerializedName("productId") val productId: String,
    /** The store's purchase token of a subscription bought in the store. */
    @SerializedName("orderId") val orderId: String? = null,
    /** Where the subscription was bought (the store, the web shop, the App Store ...). */
    @SerializedName("subChannel") val subChannel: OsSubChannel? = null,
    /** When the subscription ends or renews next (ISO 8601, "2027-03-01T00:00:00"). */
    @SerializedName("effectiveEndDate") val effectiveEndDate: String? = null,
    /** When the subscription was cancelled; none while it renews. */
    @SerializedName("cancellationDate") val cancellationDate: String? = null,
)
