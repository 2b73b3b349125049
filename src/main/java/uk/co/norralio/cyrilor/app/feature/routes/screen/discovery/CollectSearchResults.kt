/*
 * Passes each search result the user selects to observeSelectedResult, but only while the
 * fragment's view is at least CREATED.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

internal suspend fun RoutesFragment.collectSearchResults(viewModel: SearchViewModel) {
    // Collection stops when the view is destroyed and starts again for a new view.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        launch {
            viewModel.selectedResults.collectLatest { result ->
                observeSelectedResult(result)
            }
        }
    }
}
