package uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.feature.routes.domain.MyRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.RouteListError
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.RouteListViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.RouteScreen
import uk.co.norralio.model.route.Route
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository

/**
 * The routes of the local route store that one Saved page lists: the user's own routes or the
 * bookmarked ones, newest first, as list items in the user's unit.
 */
class RouteListViewModel(
    private val flowRouteMetadataRepository: FlowRouteMetadataRepository,
    private val routeListDetailsMapper: RouteListDetailsMapper,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val state = MutableStateFlow(RouteListViewState())
    val viewState: StateFlow<RouteListViewState> = state.asStateFlow()

    private var screen: RouteScreen? = null
    private var job: Job? = null

    /** Starts listing [routeScreen]'s routes; a second call for the same screen changes nothing. */
    fun show(routeScreen: RouteScreen) {
        if (screen == routeScreen) return
        screen = routeScreen
        job?.cancel()
        job = viewModelScope.launch {
            val routes = when (routeScreen) {
                RouteScreen.MyRoutes -> MyRoutesUseCase(flowRouteMetadataRepository).execute()
                RouteScreen.Bookmarked -> flowRouteMetadataRepository.getAllRoutesFlow()
                    .map { all -> all.filter { it.isBookmarked }.sortedByDescending { it.bookmarkedAt ?: 0L } }
                    .toDomain()
                RouteScreen.Shared -> SharedRoutesUseCase(flowRouteMetadataRepository).execute()
                is RouteScreen.Discovered -> flowRouteMetadataRepository.getAllRoutesFlow()
                    .map { all -> routeScreen.routes.mapNotNull { id -> all.firstOrNull { it.localId == id } } }
                    .toDomain()
            }
            routes
                .map { list -> routeListDetailsMapper.mapRoutes(list.sortedIfOwned(routeScreen)) }
                .flowOn(dispatcher)
                .catch { state.value = RouteListViewState(isLoading = false, error = RouteListError.General.INSTANCE) }
                .collect { items ->
                    state.value = RouteListViewState(
                        routes = items,
                        isLoading = false,
                        error = if (items.isEmpty()) RouteListError.NoRoutes.INSTANCE else null,
                    )
                }
        }
    }

    private fun List<Route>.sortedIfOwned(routeScreen: RouteScreen) =
        if (routeScreen == RouteScreen.MyRoutes) sortedByDescending { it.metadata.createdAt ?: 0L } else this
}
