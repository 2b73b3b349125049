package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.Appearance
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCard
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveryNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension.DiscoveryNavigationEffect
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator

/**
 * The Routes tab's content until the discovery map (DiscoveryScreenContent) has the map's view
 * models: the discovery sheet's list of the routes that the route filter finds, with a progress
 * bar while a search runs. A card opens the route's details by its server id.
 */
@Composable
fun DiscoveredRoutesList(
    modifier: Modifier = Modifier,
    discoveryViewModel: DiscoveryViewModel = hiltViewModel(),
) {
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
}
