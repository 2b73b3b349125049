/*
 * Shows the picked routes as preview cards in one scrolling list, headed by a row holding the
 * filter button and, only while a filter is set, the clear-filters button.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.Appearance
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCard
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.SelectedRouteState
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

/** The routes picked on the map or around a point, under the filter button (and clear filters while filtered). */
@Composable
fun NearPointBottomSheet(
    state: SelectedRouteState,
    @Suppress("UNUSED_PARAMETER") bottomSheetState: OsMaterialBottomSheetState,
    isFiltered: Boolean,
    onClearFilter: () -> Unit,
    onFilterClick: () -> Unit,
) {
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The header sits inside the list, so it scrolls away with the cards; its fixed key keeps
        // its identity while the routes below change.
        item(key = "header") {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onFilterClick) { Text(stringResource(R.string.routes_filter)) }
                if (isFiltered) TextButton(onClick = onClearFilter) { Text(stringResource(R.string.routes_clear_filters)) }
            }
        }
        // Each card is keyed by its server id, or by its local id when it has none (a route with
        // server id null and local id 5 gets key 5). Lazy lists reject duplicate keys, so
        // state.routes must not repeat an id.
        items(state.routes, key = { it.routeId ?: it.id }) { route ->
            RouteCard(details = route, modifier = Modifier.fillMaxWidth(), appearance = Appearance.Preview)
        }
    }
}
