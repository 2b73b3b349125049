/*
 * Collects a Boolean flow; on each true value it passes the view model's current showOnboarding
 * back into onShowOnboardingChanged, and false values do nothing.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import kotlinx.coroutines.flow.FlowCollector

private class CreateRouteStateCollector(
    private val viewModel: CreateRouteViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.onShowOnboardingChanged(viewModel.showOnboarding)
        }
    }
}
