package uk.co.norralio.cyrilor.app.feature.home.screen.home

import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionChangedEvent

/**
 * FlowCollector for subscription events.
 * Notifies the view model for each forwarded event.
 */
internal class HomeViewModelSubscriptionCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<SubscriptionChangedEvent> {
    override suspend fun emit(value: SubscriptionChangedEvent) {
        // The event itself is not read, because only Subscribed and Registered events get this far
        // through SubscriptionEventFlow.
        viewModel.onSubscriptionChanged()
    }
}
