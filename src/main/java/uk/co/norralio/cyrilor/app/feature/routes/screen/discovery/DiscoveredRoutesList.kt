package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.Appearance
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCard
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveryNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension.DiscoveryNavigationEffect
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterScreen

/**
 * The Routes tab's content until the discovery map (DiscoveryScreenContent) has the map's view
 * models: the discovery sheet's list of the routes that the route filter finds, with a progress
 * bar while a search runs. A card opens the route's details by its server id; the filter button
 * (with the number of criteria set) opens the route filter sheet, as the discovery sheet's does.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiscoveredRoutesList(
    modifier: Modifier = Modifier,
    discoveryViewModel: DiscoveryViewModel = hiltViewModel(),
    filterViewModel: FindRoutesFilterViewModel = hiltViewModel(),
) {
    val routesBottomSheet by discoveryViewModel.routesBottomSheet.collectAsStateWithLifecycle()
    val filterState by filterViewModel.state.collectAsStateWithLifecycle()
    val routes by discoveryViewModel.discoveredRouteItems.collectAsStateWithLifecycle()
    val isLoading by discoveryViewModel.isLoading.observeAsState(false)
    val spacing = OsMaterialTheme.getSpacings(currentComposer)
    val navigator by rememberNavigator()
    DiscoveryNavigationEffect(discoveryViewModel.navigationEvents, navigator)
    Box(modifier = modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(spacing.spacing4.dp),
            verticalArrangement = Arrangement.spacedBy(spacing.spacing2.dp),
        ) {
            item(key = "filter") {
                TextButton(onClick = discoveryViewModel::openFiltersSheet) {
                    Text(stringResource(R.string.routes_filter) + filterState.activeFilterCount.takeIf { it > 0 }?.let { " ($it)" }.orEmpty())
                }
            }
            itemsIndexed(routes, key = { index, route -> route.routeId ?: index }) { _, route ->
                RouteCard(
                    details = route,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { discoveryViewModel.navigate(DiscoveryNavigation.RouteDetails(route.id, route.routeId)) },
                    appearance = Appearance.Preview,
                )
            }
        }
        if (isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter))
    }
    if (routesBottomSheet == RoutesBottomSheet.Filters) {
        // Dismissing drops the sheet and brings the filter page back for the next time.
        ModalBottomSheet(
            onDismissRequest = {
                discoveryViewModel.onBottomSheetDismissed()
                filterViewModel.screen.value = FilterScreen.Filter
            },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        ) {
            FindRoutesFilterScreen(viewModel = filterViewModel, onClose = discoveryViewModel::onBottomSheetDismissed)
        }
    }
}
