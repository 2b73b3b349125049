/*
 * Reacts to search selections while the fragment's view exists. Each non-null result notifies the
 * map control view model, and a location result also moves the map camera using its location and
 * optional bounds. The function suspends inside repeatOnLifecycle until the view lifecycle is
 * destroyed, so callers must launch it from a coroutine.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uk.co.norralio.map.extension.MapManagerExtensions.moveCameraToBoundsOrCoordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.model.converter.BoundsConverter
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.result.RouteSearchResult

internal suspend fun CreateRouteFragment.observeRouteSearch(searchViewModel: SearchViewModel) {
    // With CREATED, the block runs once the view is created and is cancelled when the view is
    // destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        launch {
            searchViewModel.selectedResults.collectLatest { searchResult ->
                if (searchResult != null) {
                    // Route results also trigger this notification, even though their branch below
                    // does nothing.
                    mapControlViewModel.onSearchResultSelected()
                }
                when (searchResult) {
                    is LocationSearchResult.Location -> {
                        val location = searchResult.location
                        val bounds = searchResult.bounds

                        // Nothing happens if mapManager is null; bounds stays null when the result
                        // carries none, so the helper gets only the location, zoom 13 and the
                        // inset resources.
                        mapManager?.moveCameraToBoundsOrCoordinates(
                            requireView(),
                            bounds?.let {
                                BoundsConverter.convert(it)
                            },
                            location,
                            13.0,
                            R.dimen.bottom_sheet_peek,
                            bottomButtonsPeekResource = R.dimen.map_actions_component_inset,
                        )
                    }
                    is RouteSearchResult -> {
                    }
                    null -> {}
                }
            }
        }
    }
}
