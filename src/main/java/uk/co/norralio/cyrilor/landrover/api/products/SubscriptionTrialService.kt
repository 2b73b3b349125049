/*
 * Decides if a trial product is unclaimed by checking it against the user's fetched subscriptions.
 */
package uk.co.norralio.cyrilor.landrover.api.products

import io.reactivex.Single
import uk.co.norralio.cyrilor.extensions.api.model

class SubscriptionTrialService(private val subscriptionApi: SubscriptionsApi){
    fun canBeRedeemed(productId : String) : Single<Boolean> =
            subscriptionApi.getSubscriptions().map {
                // True when no entry has the given id, so an empty list yields true.
                it.model().subscriptions.none { product ->
                    product.productId == productId
                }
            }
}
