package uk.co.norralio.cyrilor.app.feature.search.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.search.model.result.SearchResult
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.search.model.SearchMode

/** The full-screen search of a map screen: the query field over [searchViewModel]; back closes it through [onBack]. */
@Composable
fun SearchDialog(
    searchViewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") nearbySearchViewModel: RouteSearchViewModel,
    @Suppress("UNUSED_PARAMETER") locationSearchViewModel: LocationSearchViewModel,
    @Suppress("UNUSED_PARAMETER") searchMode: SearchMode,
    @Suppress("UNUSED_PARAMETER") onResultSelected: (SearchResult) -> Unit,
    onBack: () -> Unit,
) {
    val state by searchViewModel.searchState.collectAsStateWithLifecycle()
    Dialog(onDismissRequest = onBack, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp)) {
            Row {
                TextButton(onClick = onBack) { Text(stringResource(R.string.maps_search_back)) }
                TextField(value = state.query, onValueChange = searchViewModel::onQueryChanged, placeholder = { Text(stringResource(R.string.search_description)) })
            }
        }
    }
}
