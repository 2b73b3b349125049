package uk.co.norralio.cyrilor.app.feature.home.screen.home

import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionChangedEvent

/**
 * onStart action for the subscription event flow: notifies the view model once before any event arrives.
 */
internal class HomeViewModelSubscriptionLambda(
    private val viewModel: HomeViewModel
) {
    suspend fun emit(collector: FlowCollector<SubscriptionChangedEvent>) {
        // Runs before the first upstream event, so the view model refreshes even if no event ever
        // arrives.
        viewModel.onSubscriptionChanged()
    }
}
