package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListDetailsMapper
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.repository.route.core.RouteRepository
import uk.co.norralio.route.worker.bookmark.BookmarkUpdater
import uk.co.norralio.trail.core.format.GeoFormat

/**
 * The route details screen's state: the route of the destination (SingleRouteDestination.Details),
 * read from the routes stored on the device, or from the server when only its server id is known,
 * and its bookmark.
 */
class RouteDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getRouteUseCase: GetRouteUseCase,
    private val routesService: RoutesService,
    private val routeRepository: RouteRepository,
    private val bookmarkUpdater: BookmarkUpdater,
    private val routeListDetailsMapper: RouteListDetailsMapper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    private val destination: SingleRouteDestination.Details = savedStateHandle.toRoute()

    private val mutableRoute = MutableStateFlow<Route?>(null)

    /** The route shown, null until it is loaded (and when it can't be). */
    val route: StateFlow<Route?> = mutableRoute.asStateFlow()

    private val mutableSummary = MutableStateFlow<RouteListItemDetails?>(null)

    /** The route's summary (name, distance in the user's unit, bookmark), as its card shows it. */
    val summary: StateFlow<RouteListItemDetails?> = mutableSummary.asStateFlow()

    private val mutableVisibilitySheet = MutableStateFlow(false)

    /** Whether the sheet that offers to make the route public (to share it) is shown. */
    val visibilitySheet: StateFlow<Boolean> = mutableVisibilitySheet.asStateFlow()

    init {
        reloadRoute()
    }

    fun requestVisibilityChangeSheet() {
        mutableVisibilitySheet.value = true
    }

    fun dismissBottomSheet() {
        mutableVisibilitySheet.value = false
    }

    /** The route was made public: it is read again, with its new visibility. */
    fun updateAfterSharingPermissions() = reloadRoute()

    fun reloadRoute() {
        viewModelScope.launch {
            show(runCatching { loadRoute() }.onFailure { Timber.e(it, "Route details: cannot load the route") }.getOrNull())
        }
    }

    /** Bookmarks a route stored on the device, or removes its bookmark. */
    fun onBookmarkClicked() {
        val route = mutableRoute.value ?: return
        val localId = route.localId ?: return
        viewModelScope.launch {
            if (route.isBookmarked) bookmarkUpdater.remove(localId) else bookmarkUpdater.add(localId)
            show(route.copy(isBookmarked = !route.isBookmarked))
        }
    }

    private suspend fun show(route: Route?) {
        mutableRoute.value = route
        mutableSummary.value = route?.let { routeListDetailsMapper.mapRoutes(listOf(it)).single() }
    }

    private suspend fun loadRoute(): Route? = withContext(dispatcher) {
        val stored = destination.routeId.takeIf { it > 0 }?.let { getRouteUseCase.execute(it) }
        stored ?: destination.serverId?.let { serverId ->
            val response = routesService.getRoute(serverId, GeoFormat.GeoJson)
            response.routeStream.use { routeRepository.parseRoute(it, GeoFormat.GeoJson) }
                .toDomain()
                .apply { this.serverId = serverId }
        }
    }
}
