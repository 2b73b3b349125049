/*
 * Runs one query through two searches and shows their results in a single list. The query lives in
 * the search view model's state: the text field writes to it, and an effect keyed on it forwards
 * each value to the place and route searches. Their result flows are read here and joined, places
 * first. A tap passes the result to the view model that produced it, then to the search view
 * model, then to the caller.
 */
package uk.co.norralio.cyrilor.app.feature.search.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.model.result.SearchResult
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.search.model.SearchMode

/**
 * The full-screen search of a map screen: the query field over [searchViewModel] and, as the query changes, the places
 * of [locationSearchViewModel] and the routes of [nearbySearchViewModel] (recent picks for a blank query). A picked
 * result is kept among the recent ones, becomes [searchViewModel]'s selected result and goes to [onResultSelected];
 * back closes the search through [onBack].
 */
@Composable
fun SearchDialog(
    searchViewModel: SearchViewModel,
    nearbySearchViewModel: RouteSearchViewModel,
    locationSearchViewModel: LocationSearchViewModel,
    @Suppress("UNUSED_PARAMETER") searchMode: SearchMode,
    onResultSelected: (SearchResult) -> Unit,
    onBack: () -> Unit,
) {
    // The field shows this state's query rather than local state, so the text survives as long as
    // the view model does.
    val state by searchViewModel.searchState.collectAsStateWithLifecycle()
    val places by locationSearchViewModel.results.collectAsStateWithLifecycle()
    val routes by nearbySearchViewModel.results.collectAsStateWithLifecycle()
    // The effect runs on first composition and again whenever the query changes, so opening with a
    // blank query already asks both searches for recent picks; each search is launched in its view
    // model's scope, so a restart here does not cancel it.
    LaunchedEffect(state.query) {
        locationSearchViewModel.search(state.query)
        nearbySearchViewModel.search(state.query)
    }
    // Turning off the platform width lets the dialog fill the screen, and a dismiss request such
    // as back goes to onBack.
    Dialog(onDismissRequest = onBack, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp)) {
            Row {
                TextButton(onClick = onBack) { Text(stringResource(R.string.maps_search_back)) }
                TextField(value = state.query, onValueChange = searchViewModel::onQueryChanged, placeholder = { Text(stringResource(R.string.search_description)) })
            }
            LazyColumn {
                // Places come before routes, for example three places and two routes give rows 0
                // to 2 for places and 3 to 4 for routes; without item keys, rows are tracked by
                // position.
                val results: List<SearchResult> = places + routes
                items(results) { result ->
                    Column(
                        Modifier.fillMaxWidth().clickable {
                            // Each result is saved by the view model whose search returned it,
                            // since each keeps its own recent picks.
                            when (result) {
                                is LocationSearchResult -> locationSearchViewModel.onResultSelected(result)
                                is RouteSearchResult -> nearbySearchViewModel.onResultSelected(result)
                            }
                            // The selection is recorded before the caller's callback runs, so the
                            // callback can rely on it.
                            searchViewModel.onResultSelected(result)
                            onResultSelected(result)
                        }.padding(vertical = 12.dp),
                    ) {
                        // A second grey line appears only for a location result that has a
                        // context.
                        Text(result.name)
                        (result as? LocationSearchResult.Location)?.context?.let { Text(it, color = Color.Gray) }
                    }
                }
            }
        }
    }
}
