/*
 * Starts a Play Store subscription change from the user's active subscription to a new product.
 * execute looks up the active Play Store subscription, then passes its purchase token to the
 * subscription service along with the requested sku, the offer token, the user id and immediate
 * time proration, and returns the resulting purchases.
 */
package uk.co.norralio.cyrilor.myaccount.domain

import android.app.Activity
import javax.inject.Inject
import uk.co.norralio.api.billing.ProrationMode
import uk.co.norralio.api.billing.Purchase
import uk.co.norralio.cyrilor.account.AccountService
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.myaccount.subscriptions.cancel.domain.GetActivePlayStoreSubscriptionUseCase
import uk.co.norralio.cyrilor.subscription.service.SubscriptionService

class UpgradeSubscriptionUseCase @Inject constructor(
    private val accountService: AccountService,
    private val subscriptionService: SubscriptionService,
    private val getActivePlayStoreSubscriptionUseCase: GetActivePlayStoreSubscriptionUseCase
) : ParametrizedUseCase<UpgradeSubscriptionUseCase.Params, List<Purchase>> {

    override suspend fun execute(params: Params): List<Purchase> {
        // Using the purchase token of current subscription, initiate subscription upgrade via Google
        val currentSubscription = getActivePlayStoreSubscriptionUseCase.execute()
        // The service result is unwrapped with requireValue, so callers get the purchase list
        // directly rather than a wrapped result.
        return subscriptionService.upgradeSubscription(
            params.activity,
            params.sku,
            currentSubscription.purchaseToken,
            ProrationMode.IMMEDIATE_WITH_TIME_PRORATION,
            params.offerToken,
            accountService.getUserId()
        ).requireValue()
    }

    /**
     * Holds only what the caller supplies; the purchase token and user id are looked up inside
     * execute.
     */
    class Params(val activity: Activity, val sku: String, val offerToken: String)
}
