package uk.co.norralio.cyrilor.app.feature.routes.screen.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.routes.domain.filter.GetFilterParamsForActivityUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.filter.SendFilterAnalyticsEventUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterMode
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FindRoutesFilterViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.RouteDiscoveryManager

/**
 * The route filter sheet of route discovery: the filter that [routeDiscoveryManager] holds (the
 * user's, kept on the device), changed criterion by criterion, so the routes are found again with
 * each change; the page the sheet shows; and the analytics event of the filter when its routes are shown.
 */
class FindRoutesFilterViewModel(
    private val routeDiscoveryManager: RouteDiscoveryManager,
    private val getFilterParamsForActivityUseCase: GetFilterParamsForActivityUseCase,
    private val sendFilterAnalyticsEventUseCase: SendFilterAnalyticsEventUseCase,
    val analytics: AnalyticsHelper,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /** The sheet's page. */
    val screen = MutableStateFlow(FilterScreen.Filter)

    private val filterUpdateMutex = Mutex()

    val state: StateFlow<FindRoutesFilterViewState> =
        combine(routeDiscoveryManager.searchFilter, routeDiscoveryManager.filterModeFlow) { filter, mode ->
            FindRoutesFilterViewState(filter, mode, getFilterParamsForActivityUseCase.execute(filter.activityType))
        }.stateIn(viewModelScope + dispatcher, SharingStarted.Eagerly, FindRoutesFilterViewState())

    /** Changes the filter by [change], applied to the filter as it stands. */
    fun updateFilter(change: (SearchFilter) -> SearchFilter) {
        viewModelScope.launch(dispatcher) {
            filterUpdateMutex.withLock {
                routeDiscoveryManager.updateFilter(change(routeDiscoveryManager.searchFilter.first()))
            }
        }
    }

    fun setMode(mode: FilterMode) {
        viewModelScope.launch(dispatcher) { routeDiscoveryManager.setMode(mode) }
    }

    /** Routes are searched around [coordinates] (a dropped pin or a place). */
    fun setSearchLocation(coordinates: Coordinates) = updateFilter { it.copy(nearPoint = coordinates) }

    fun openFilters() {
        screen.value = FilterScreen.Filter
    }

    fun closeFilters() {
        screen.value = FilterScreen.Filter
    }

    fun clearFilters() {
        viewModelScope.launch(dispatcher) { routeDiscoveryManager.clearFilter() }
    }

    fun onClearClicked() = clearFilters()

    /** The user shows the filter's routes: the filter's analytics event is sent. */
    fun onShowRoutesClicked() {
        viewModelScope.launch(dispatcher) { sendFilterAnalyticsEventUseCase.execute() }
    }
}
