package uk.co.norralio.cyrilor.app.feature.home.screen.home

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes location permission changes.
 * Reloads location-dependent sections when permission changes.
 */
internal class HomeViewModelLocationObserver(
    private val viewModel: HomeViewModel
) {
    suspend fun observe() {
        with(viewModel) {
            // The first value always triggers a load. Later values trigger one only when they
            // differ from the previous value.
            locationPermissionFlow
                .distinctUntilChanged { a, b -> a == b }
                .collect(HomeViewModelLocationCollector(viewModel))
        }
    }
}
