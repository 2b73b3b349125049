package uk.co.norralio.cyrilor.app.feature.search.screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import uk.co.norralio.search.model.result.SearchResult
import uk.co.norralio.cyrilor.app.feature.search.screen.model.SearchViewState

/**
 * A map screen's search: the query typed and the result picked, which the search bar shows; each pick also goes
 * once to [selectedResults], which the map follows.
 */
class SearchViewModel : ViewModel() {
    private val state = MutableStateFlow(SearchViewState())
    val searchState: StateFlow<SearchViewState> = state.asStateFlow()

    private val selectedResultEvents = MutableSharedFlow<SearchResult?>(extraBufferCapacity = 1)
    val selectedResults: SharedFlow<SearchResult?> = selectedResultEvents.asSharedFlow()

    fun onQueryChanged(query: String) = state.update { it.copy(query = query) }

    fun onResultSelected(result: SearchResult) {
        state.update { it.copy(query = result.name, selectedResult = result) }
        selectedResultEvents.tryEmit(result)
    }

    /** A new search is started (the search icon): its query starts empty; the picked result stays until another is picked. */
    fun start() = state.update { it.copy(query = "") }

    fun onClearSearch() {
        state.value = SearchViewState()
    }
}
