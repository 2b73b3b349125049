package uk.co.norralio.cyrilor.app.feature.subscription.domain.subscription

import android.app.Activity
import uk.co.norralio.api.billing.ProrationMode
import uk.co.norralio.api.billing.Purchase
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsSubChannel
import uk.co.norralio.cyrilor.app.feature.subscription.service.SubscriptionService

/**
 * Moves the user's store subscription to the plan [Params.sku]: the store replaces the current
 * subscription, found by its purchase token, at once with the time left credited.
 */
class UpgradeSubscriptionUseCase(
    private val accountService: AccountService,
    private val subscriptionService: SubscriptionService,
) {
    suspend fun execute(params: Params): List<Purchase> {
        val currentSubscription = subscriptionService.getActiveSubscriptions().first { it.subChannel == OsSubChannel.ANDROID }
        return subscriptionService.upgradeSubscription(
            params.activity,
            params.sku,
            currentSubscription.orderId,
            ProrationMode.IMMEDIATE_WITH_TIME_PRORATION,
            null,
            accountService.getUserId(),
        ).requireValue()
    }

    class Params(val activity: Activity, val sku: String)
}
