package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import androidx.lifecycle.asLiveData
import uk.co.norralio.model.route.Route
import kotlinx.coroutines.launch
import pl.solnobex.maps.model.Bounds
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.RoutesDestination
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlow
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.route.worker.bookmark.BookmarkUpdater
import uk.co.norralio.cyrilor.app.feature.routes.feature.style.service.RouteStylePreferencesService
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveredRoutesState
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.BoundsConfig
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveryAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.toast.RouteDiscoveryToastFactory
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveryNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.SelectedRouteState
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.FindRoutesState
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service.RouteDiscoveryManager
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListDetailsMapper
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.material.component.toast.Toast

/**
 * The route discovery screen (the Routes tab): the routes that the route filter finds in the map's
 * visible area, whether a search is running, the sheet on show over the map (filters or directions)
 * and where the screen goes next. A filter that the destination carries (a find-routes link) is
 * tried first, in memory.
 */
class DiscoveryViewModel(
    savedStateHandle: SavedStateHandle,
    private val routeDiscoveryManager: RouteDiscoveryManager,
    private val routeListDetailsMapper: RouteListDetailsMapper,
    private val dispatcher: CoroutineDispatcher,
    /** The screen's analytics events (route creation chosen, ...). */
    val analytics: AnalyticsHelper,
    private val bookmarkUpdater: BookmarkUpdater,
    /** The style a found route's trail is drawn in (the user's, or an owned route's own). */
    val stylePreferencesService: RouteStylePreferencesService,
) : ViewModel() {

    val initialState: RoutesDestination.Routes = savedStateHandle.toRoute(RoutesDestination.Routes.typeMap)

    private val _discoveredRoutes = MutableStateFlow<DiscoveredRoutesState?>(null)
    val discoveredRoutes: StateFlow<DiscoveredRoutesState?> = _discoveredRoutes.asStateFlow()

    /** The found routes as the list's items, in the user's unit. */
    private val _discoveredRouteItems = MutableStateFlow<List<RouteListItemDetails>>(emptyList())
    val discoveredRouteItems: StateFlow<List<RouteListItemDetails>> = _discoveredRouteItems.asStateFlow()

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /** The sheet over the map; null when none is shown. */
    val routesBottomSheetState = MutableStateFlow<RoutesBottomSheet?>(null)
    val routesBottomSheet: StateFlow<RoutesBottomSheet?> = routesBottomSheetState.asStateFlow()

    private val _selectedRoute = MutableStateFlow<SelectedRouteState?>(null)

    /** The routes picked on the map; null when none is. */
    val selectedRoute: StateFlow<SelectedRouteState?> = _selectedRoute.asStateFlow()

    /** The found route selected (RoutesFragment draws it on its map), null when none. */
    val selectedRouteIndex: LiveData<Route?> = combine(selectedRoute, discoveredRoutes) { selected, found ->
        found?.routes?.find { it.localId == selected?.selectedRoute?.id }
    }.asLiveData()

    /** The toasts on show over the map (a saved pin's, the zoom-in hint), in the order they came. */
    val activeToasts: MutableList<Toast> = mutableStateListOf()
    val toasts: Flow<List<Toast>> = snapshotFlow { activeToasts.toList() }
    val toastFactory = RouteDiscoveryToastFactory()

    private val _actions = MutableSharedFlow<DiscoveryAction>(extraBufferCapacity = 1)

    /** What the map is to do (zoom in to where routes are shown). */
    val actions: SharedFlow<DiscoveryAction> = _actions.asSharedFlow()

    private var lastBounds: Bounds? = null

    private val _navigationEvents = MutableSharedFlow<DiscoveryNavigation>()
    val navigationEvents: StatefulFlow<DiscoveryNavigation> = StatefulFlowImpl(_navigationEvents.asSharedFlow())

    /** The map's areas in the order it came to rest on them; the filter takes each in turn, once it is set up. */
    private val visibleAreas = Channel<Bounds>(Channel.UNLIMITED)

    init {
        viewModelScope.launch(dispatcher) {
            routeDiscoveryManager.setupFilter(initialState.searchFilter)
            launch {
                for (bounds in visibleAreas) {
                    routeDiscoveryManager.updateBounds(
                        uk.co.norralio.model.map.Bounds(bounds.latitudeNorth, bounds.longitudeEast, bounds.latitudeSouth, bounds.longitudeWest),
                        0.0,
                    )
                }
            }
            routeDiscoveryManager.discoveryFlow.collect { state ->
                _isLoading.postValue(state is FindRoutesState.Loading)
                // A failed search keeps the routes found last.
                if (state is FindRoutesState.Loaded) {
                    val routes = state.routes.toDomain()
                    _discoveredRouteItems.value = routeListDetailsMapper.mapRoutes(routes)
                    _discoveredRoutes.value = DiscoveredRoutesState(routes)
                }
            }
        }
    }

    /** The map came to rest: routes are found again within its visible area. */
    fun onBoundsUpdated(bounds: Bounds) {
        lastBounds = bounds
        visibleAreas.trySend(bounds)
    }

    /** The screen came into view (again): the routes are found again in the area seen last, if any. */
    fun onScreenShown() {
        lastBounds?.let(::onBoundsUpdated)
    }

    /** A toast that pin details hand back (a pin saved) shows over the map. */
    fun onPinDetailsAction(toast: Toast) {
        activeToasts.add(toast)
    }

    fun onAction(action: DiscoveryAction) {
        _actions.tryEmit(action)
    }

    /** Clears every criterion of the filter; the searched area stays. */
    fun clearFilters() {
        viewModelScope.launch(dispatcher) { routeDiscoveryManager.clearFilter() }
    }

    /** A route's marker was tapped on the map (by the route's server id): it becomes the selection. */
    fun onPinClick(routeId: String) = loadCluster(listOf(routeId))

    /**
     * A cluster of markers was tapped on the map (the routes' server ids): those of them among the found routes, in the
     * cluster's order, become the selection, the first one on show. None found clears the selection.
     */
    fun loadCluster(routeIds: List<String>) {
        val routes = routeIds.mapNotNull { routeId -> _discoveredRouteItems.value.firstOrNull { it.routeId == routeId } }
        _selectedRoute.value = routes.firstOrNull()?.let { SelectedRouteState(routes = routes, selectedRoute = it) }
    }

    fun clearSelection() {
        _selectedRoute.value = null
    }

    /** The selection's pager was swiped to [route]: it is the one on show. */
    fun onRouteSelected(route: RouteListItemDetails) {
        _selectedRoute.value = _selectedRoute.value?.copy(selectedRoute = route)
    }

    /** A found route's card was tapped: its details open (by its local id, and its server id). */
    fun onRouteCardClicked(route: RouteListItemDetails) = navigate(DiscoveryNavigation.RouteDetails(route.id, route.routeId))

    /** Bookmarks a found route stored on the device, or removes its bookmark; a route not on the device has none. */
    fun onBookmarkedChanged(route: RouteListItemDetails, isBookmarked: Boolean) {
        val localId = route.id.takeIf { it > 0 } ?: return
        viewModelScope.launch(dispatcher) {
            if (isBookmarked) bookmarkUpdater.add(localId) else bookmarkUpdater.remove(localId)
        }
    }

    fun openFiltersSheet() {
        routesBottomSheetState.value = RoutesBottomSheet.Filters
    }

    fun onBottomSheetDismissed() {
        routesBottomSheetState.value = null
    }

    fun navigate(navigation: DiscoveryNavigation) {
        viewModelScope.launch { _navigationEvents.emit(navigation) }
    }

    /** The area the map opens on: the filter's it started with (Home's or a link's request), if it has one. */
    val updateBounds: LiveData<BoundsConfig> =
        initialState.searchFilter?.bounds?.let { MutableLiveData(BoundsConfig(it)) } ?: MutableLiveData()
}
