package uk.co.norralio.cyrilor.app.feature.subscription.domain.subscription

import uk.co.norralio.cyrilor.app.feature.account.preferences.store.ExpiryStore

/**
 * Runs when a subscriber's role is taken away: the ended subscription's stored end dates go.
 */
class OnSubscriptionTerminatedUseCase(private val expiryStore: ExpiryStore) {
    fun execute() {
        expiryStore.removeEffectiveEndDate()
        expiryStore.removeEndDate()
    }
}
