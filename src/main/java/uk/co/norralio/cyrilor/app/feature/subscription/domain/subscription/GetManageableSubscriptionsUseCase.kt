package uk.co.norralio.cyrilor.app.feature.subscription.domain.subscription

import uk.co.norralio.cyrilor.app.feature.subscription.service.SubscriptionService
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.model.EntitlementProduct
import uk.co.norralio.cyrilor.util.OsTimeUtil

/**
 * The subscription the user can manage: the back end's active one, or else the last one held, if it
 * ended today and the user is still premium. Null when there is none.
 */
class GetManageableSubscriptionsUseCase(private val subscriptionService: SubscriptionService) {

    suspend fun execute(): EntitlementProduct? =
        subscriptionService.getActiveSubscriptions().firstOrNull() ?: lastHistoricalSubscriptionEndingToday()

    private suspend fun lastHistoricalSubscriptionEndingToday(): EntitlementProduct? {
        val subscriptions = subscriptionService.getAllSubscriptions()
        val historicalSubscription = subscriptions.subscriptions.content.firstOrNull()
        return historicalSubscription?.takeIf {
            subscriptions.isPremium && it.effectiveEndDate?.let(OsTimeUtil::isItTheSameDayAsToday) == true
        }
    }
}
