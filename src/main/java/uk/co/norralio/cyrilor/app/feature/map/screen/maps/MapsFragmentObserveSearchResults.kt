/*
 * Collects selected search results for the maps screen while its view lifecycle is at least
 * CREATED. Each result is handed to a MapsFragmentSelectedResultObserver bound to this fragment.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

suspend fun MapsFragment.observeSearchResults(searchViewModel: SearchViewModel) {
    // repeatOnLifecycle suspends the caller until the view lifecycle is destroyed, and restarts
    // the block each time CREATED is reached again.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        launch {
            val observer = MapsFragmentSelectedResultObserver(
                2,
                this@observeSearchResults,
                MapsFragment::class.java,
                "observeSelectedResult",
                "observeSelectedResult(Luk/co/norralio/search/model/result/SearchResult;)Lkotlin/Unit;",
                12
            )
            // collectLatest cancels work on an older result once a newer one arrives.
            searchViewModel.selectedResults.collectLatest { result -> observer.observeSelectedResult(result) }
        }
    }
}
