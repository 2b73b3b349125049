package uk.co.norralio.cyrilor.app.feature.search.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.search.manager.routeSearch.RouteSearchManager
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.model.search.RouteSearchQuery

/** The search of public routes beside the place search: the results of the query typed (recent picks for a blank one). */
class RouteSearchViewModel(private val searchManager: RouteSearchManager) : ViewModel() {
    val results: StateFlow<List<RouteSearchResult>> = searchManager.resultFlow
        .catch { Timber.w(it, "route search failed"); emit(emptyList()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun search(query: String) {
        viewModelScope.launch { searchManager.emitQuery(RouteSearchQuery(query)) }
    }

    /** Keeps a picked route among the recent results. */
    fun onResultSelected(result: RouteSearchResult) {
        viewModelScope.launch { searchManager.saveResult(result) }
    }
}
