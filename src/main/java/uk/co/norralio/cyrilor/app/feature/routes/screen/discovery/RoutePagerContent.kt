/*
 * Feeds the discovery screen's selected-route state into RoutePager and sends the pager's
 * bookmark, card-click and swipe events back to the discovery view model.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.SelectedRouteState

@Composable
internal fun RoutePagerContent(
    discoveryViewModel: DiscoveryViewModel,
    selectedRouteState: State<SelectedRouteState?>,
) {
    // When the state holds null, selectedId falls back to 0L and routes to an empty list, so
    // RoutePager always gets non-null arguments.
    RoutePager(
        selectedId = selectedRouteState.value?.selectedRoute?.id ?: 0L,
        routes = selectedRouteState.value?.routes ?: listOf(),
        onBookmarkClick = discoveryViewModel::onBookmarkedChanged,
        onRouteClick = discoveryViewModel::onRouteCardClicked,
        onRouteSwipe = discoveryViewModel::onRouteSelected,
    )
}
