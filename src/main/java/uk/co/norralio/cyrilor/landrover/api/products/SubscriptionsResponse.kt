package uk.co.norralio.cyrilor.landrover.api.products

import com.google.gson.annotations.SerializedName
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.model.EntitlementProduct

/**
 * The json object returned by the API containing the current available products.
 */
data class SubscriptionsResponse(
        @SerializedName("subscriptions") val subscriptions: List<EntitlementProduct>
) {
}
