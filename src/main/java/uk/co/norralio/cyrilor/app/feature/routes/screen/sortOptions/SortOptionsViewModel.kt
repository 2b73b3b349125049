package uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import uk.co.norralio.model.route.SortOption
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.RouteDiscoveryManager

/**
 * The sort-options sheet of route discovery: the orders on offer and the one the route filter
 * holds; choosing one keeps it in the filter, so the routes are found again in that order.
 */
class SortOptionsViewModel(
    private val routeDiscoveryManager: RouteDiscoveryManager,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    val options: List<SortOption> = listOf(
        SortOption.PopularDesc,
        SortOption.NearestMe,
        SortOption.DistanceAsc,
        SortOption.DistanceDesc,
        SortOption.AscentAsc,
        SortOption.AscentDesc,
    )

    val selected: StateFlow<SortOption> = routeDiscoveryManager.searchFilter
        .map { it.sortOption }
        .stateIn(viewModelScope + dispatcher, SharingStarted.Eagerly, SortOption.PopularDesc)

    fun select(option: SortOption) {
        viewModelScope.launch(dispatcher) {
            val filter = routeDiscoveryManager.searchFilter.first()
            routeDiscoveryManager.updateFilter(filter.copy(sortOption = option))
        }
    }
}
