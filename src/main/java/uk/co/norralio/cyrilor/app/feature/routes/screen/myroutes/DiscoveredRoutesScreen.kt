package uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.Appearance
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCard
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.DiscoveryViewMode
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.RouteScreen

/**
 * The discovery sheet's list of found routes (those of [listState] the route store holds, in its order) under a header
 * with the filter button, and the clear-filters button while filtered; [scaffoldState] HeaderOnly shows the header alone.
 * A card opens its route.
 */
@Composable
fun DiscoveredRoutesScreen(
    contentPadding: PaddingValues,
    listState: RouteScreen.Discovered,
    scaffoldState: DiscoveryViewMode,
    isFiltered: Boolean,
    isLoading: Boolean,
    onItemClick: (RouteListItemDetails, Int) -> Unit,
    onFilterClick: () -> Unit,
    onClearFilter: suspend () -> Unit,
    viewModel: RouteListViewModel = hiltViewModel(key = "discovered"),
) {
    LaunchedEffect(viewModel, listState) { viewModel.show(listState) }
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = contentPadding, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item(key = "header") {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onFilterClick) { Text(stringResource(R.string.routes_filter)) }
                if (isFiltered) TextButton(onClick = { scope.launch { onClearFilter() } }) { Text(stringResource(R.string.routes_clear_filters)) }
            }
            if (isLoading || state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        if (scaffoldState != DiscoveryViewMode.HeaderOnly) {
            itemsIndexed(state.routes, key = { _, route -> route.id }) { index, route ->
                RouteCard(details = route, modifier = Modifier.fillMaxWidth().clickable { onItemClick(route, index) }, appearance = Appearance.Preview)
            }
        }
    }
}
