/*
 * Sealed result of a purchase attempt: subscribed, upgraded, or an error carrying a billing
 * response code and optional message.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.service

import uk.co.norralio.api.billing.BillingManagerResponseCode

sealed class PurchaseEvent {
    data object Subscribed : PurchaseEvent()
    data object Upgraded : PurchaseEvent()
    data class PurchaseError(
        val reason: BillingManagerResponseCode,
        val message: String?
    ) : PurchaseEvent()
}
