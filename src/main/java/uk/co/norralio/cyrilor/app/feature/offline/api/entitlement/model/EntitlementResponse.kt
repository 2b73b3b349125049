package uk.co.norralio.cyrilor.app.feature.offline.api.entitlement.model

import com.google.gson.annotations.SerializedName
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.model.EntitlementProduct

/** The user's entitlements as the entitlement API lists them, with the subscriptions that grant them. */
data class EntitlementResponse(
    @SerializedName("subscriptions") val subscriptions: List<EntitlementProduct>,
)
