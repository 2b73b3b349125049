/*
 * Backs the last-opened-routes screen: it collects stored routes from a use case, maps them to
 * list items and publishes a view state plus the item list. On creation it starts collecting
 * routes and, in parallel, starts a sync whose progress drives a refreshing flag. Navigation
 * events go out through a shared flow. Bookmark toggles start a download and add a bookmark, or
 * remove the bookmark.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.feature.routes.domain.bookmark.AddBookmarkUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.bookmark.RemoveBookmarkUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened.GetLastOpenedRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened.SyncLastOpenedRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.model.Navigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.model.ViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListDetailsMapper
import uk.co.norralio.cyrilor.app.feature.routes.service.download.DownloadRouteService
import uk.co.norralio.cyrilor.app.feature.routes.service.download.DownloadRouteServiceImpl

class LastOpenedViewModel(
    getLastOpenedRoutesUseCase: GetLastOpenedRoutesUseCase,
    private val syncLastOpenedRoutesUseCase: SyncLastOpenedRoutesUseCase,
    private val addBookmarkUseCase: AddBookmarkUseCase,
    private val removeBookmarkUseCase: RemoveBookmarkUseCase,
    private val downloadRouteService: DownloadRouteService,
    private val routesMapper: RouteListDetailsMapper,
    private val dispatchers: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Stays Loading until the first mapped list or an error arrives.
     */
    private val _state = MutableStateFlow<ViewState>(ViewState.Loading)
    private val _items = MutableStateFlow<List<RouteListItemDetails>>(emptyList())
    private val _navigation = MutableSharedFlow<Navigation>()
    /**
     * Set true on each sync emission and cleared after a short delay, or when the sync fails.
     */
    private val _syncing = MutableStateFlow(false)

    val viewState = _state.asStateFlow()
    val groupedLastOpenedRoutes = _items.asStateFlow()
    val navigation = StatefulFlowImpl(_navigation.asSharedFlow())
    val isRefreshing = _syncing.asStateFlow()

    init {
        viewModelScope.launch(dispatchers) {
            try {
                // distinctUntilChanged sits before map, so an identical list from the source is
                // not mapped or emitted again. The catch operator only sees upstream failures;
                // after it the flow ends, and the screen stays in Error.
                getLastOpenedRoutesUseCase.execute()
                    .onStart { setState(ViewState.Loading) }
                    .distinctUntilChanged()
                    .map { routesMapper.map(it) }
                    .catch { cause ->
                        Timber.e("Cannot load last opened routes, reason = $cause!")
                        setState(ViewState.Error)
                    }.collect {
                        // The state is set before the items are emitted. For example, an empty
                        // mapped list gives Empty, and three items give Success with those three.
                        setState(if (it.isEmpty()) ViewState.Empty else ViewState.Success(it))
                        _items.emit(it)
                    }
            } catch (e: Throwable) {
                // Reached by failures the catch operator does not cover, such as exceptions thrown
                // inside the collector.
                Timber.e("Cannot load last opened routes, reason = $e!")
                setState(ViewState.Error)
            }
        }
        // Runs alongside the load; it does not wait for the first list.
        refresh()
    }

    private fun setState(newState: ViewState) {
        _state.update { newState }
    }

    /**
     * Each call launches an independent job and returns it. For example, a sync emission at 0 ms
     * shows the indicator until about 500 ms.
     */
    fun refresh() = viewModelScope.launch(dispatchers) {
        try {
            syncLastOpenedRoutesUseCase.execute()
                .onEach { _syncing.value = true }
                .collect {
                    delay(500)
                    _syncing.value = false
                }
        } catch (e: Throwable) {
            Timber.e("Cannot sync last opened routes, reason = $e!")
            // Clears the flag so the indicator does not stay on after a failed sync.
            _syncing.value = false
        }
    }

    fun navigate(destination: Navigation) {
        // With no replay or buffer, an event emitted while nothing collects navigation is dropped.
        viewModelScope.launch {
            _navigation.emit(destination)
        }
    }

    fun onBackClicked() = navigate(Navigation.Back.INSTANCE)

    fun onRouteCardClicked(details: RouteListItemDetails) = navigate(Navigation.RouteDetails(details.id))

    fun onBookmarkedChanged(details: RouteListItemDetails, isBookmarked: Boolean) {
        viewModelScope.launch {
            val id = details.id
            try {
                // When bookmarking, the download starts before the bookmark is added.
                // Unbookmarking only removes the bookmark.
                if (isBookmarked) {
                    (downloadRouteService as DownloadRouteServiceImpl).startDownload(id)
                    addBookmarkUseCase.execute(id)
                } else {
                    removeBookmarkUseCase.execute(id)
                }
            } catch (t: Throwable) {
                // Bookmark failures are logged
                Timber.e("Cannot change bookmark of route $id, reason = $t!")
            }
        }
    }
}
