package uk.co.norralio.cyrilor.app.feature.routes.screen.providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import timber.log.Timber
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.RouteDiscoveryManager
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.trail.core.model.mapper.toRemote
import uk.co.norralio.trail.core.model.metadata.Provider

/**
 * The route providers (partners) filter of route discovery: the providers of the routes around the
 * searched place that the back end finds for [query], by their initial, and the one the route filter keeps
 * to; choosing a provider keeps to its routes, choosing it again drops the limit.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ProvidersViewModel(
    private val routeDiscoveryManager: RouteDiscoveryManager,
    private val routesService: RoutesService,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    val query = MutableStateFlow("")

    val providers: StateFlow<Map<String, List<Provider>>> = query
        .mapLatest { query ->
            val filter = routeDiscoveryManager.searchFilter.first()
            runCatching {
                routesService.getNearbyProviders(filter.nearPoint?.toRemote(), query.ifBlank { null }, null).providers
            }.onFailure { Timber.e(it, "Cannot load the route providers") }
                .getOrDefault(emptyList())
                .filter { it.id != null }
                .sortedBy { it.name.orEmpty().lowercase() }
                .groupBy { it.name.orEmpty().take(1).uppercase() }
        }
        .stateIn(viewModelScope + dispatcher, SharingStarted.Eagerly, emptyMap())

    /** The id of the provider the filter keeps to, or "" for all. */
    val selected: StateFlow<String> = routeDiscoveryManager.searchFilter
        .map { it.organiser.firstOrNull().orEmpty() }
        .stateIn(viewModelScope + dispatcher, SharingStarted.Eagerly, "")

    fun select(provider: Provider, isSelected: Boolean) {
        viewModelScope.launch(dispatcher) {
            val filter = routeDiscoveryManager.searchFilter.first()
            routeDiscoveryManager.updateFilter(filter.copy(organiser = if (isSelected) listOfNotNull(provider.id) else emptyList()))
        }
    }
}
