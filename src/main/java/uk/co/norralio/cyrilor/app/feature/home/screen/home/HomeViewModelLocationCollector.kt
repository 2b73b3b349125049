/*
 * Reacts to each location permission value by reloading the location-dependent sections in a new
 * coroutine in the view model's scope.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * FlowCollector that launches coroutine to load location-dependent sections.
 */
internal class HomeViewModelLocationCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<HomeViewModel.LocationPermission> {
    override suspend fun emit(value: HomeViewModel.LocationPermission) {
        // Launching rather than calling directly lets emit return at once, so upstream collection
        // is not held up while the sections load.
        viewModel.viewModelScope.launch {
            viewModel.loadLocationDependentSections()
        }
    }
}
