package uk.co.norralio.cyrilor.app.feature.home.screen.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onStart

/**
 * Observes subscription changes.
 * Notifies the view model on start and whenever the user subscribes or registers.
 */
internal class HomeViewModelSubscriptionObserver(
    private val viewModel: HomeViewModel
) {
    suspend fun observe(scope: CoroutineScope) {
        with(viewModel) {
            // The onStart action calls the view model directly instead of emitting, so the filter
            // never sees it. collect suspends while the flow is active.
            subscriptionEvents
                .onStart { HomeViewModelSubscriptionLambda(viewModel).emit(this) }
                .let { flow -> SubscriptionEventFlow(flow) }
                .collect(HomeViewModelSubscriptionCollector(viewModel))
        }
    }
}
