package uk.co.norralio.cyrilor.app.feature.offline.api.entitlement.model

import com.google.gson.annotations.SerializedName
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.model.EntitlementProduct

/** Every subscription the user has held, newest first, and whether the user is premium now. */
data class AllUserSubscriptionsResponse(
    @SerializedName("isPremium") val isPremium: Boolean,
    @SerializedName("subscriptions") val subscriptions: Page,
) {
    data class Page(@SerializedName("content") val content: List<EntitlementProduct>)
}
