package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.drop
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCard
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

/**
 * The picked routes' cards, one page each, opening at the one of [selectedId]: a card's tap opens the route
 * ([onRouteClick]), its bookmark reports the route and its new state ([onBookmarkClick]), and the route swiped to
 * becomes the one on show ([onRouteSwipe]).
 */
@Composable
internal fun RoutePager(
    selectedId: Long,
    routes: List<RouteListItemDetails>,
    onBookmarkClick: (RouteListItemDetails, Boolean) -> Unit,
    onRouteClick: (RouteListItemDetails) -> Unit,
    onRouteSwipe: (RouteListItemDetails) -> Unit,
    modifier: Modifier = Modifier,
) {
    val pagerState = rememberPagerState(initialPage = routes.indexOfFirst { it.id == selectedId }.coerceAtLeast(0)) { routes.size }
    LaunchedEffect(pagerState, routes) {
        snapshotFlow { pagerState.settledPage }.drop(1).collect { page -> routes.getOrNull(page)?.let(onRouteSwipe) }
    }
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageSpacing = 8.dp,
    ) { page ->
        val route = routes[page]
        RouteCard(
            details = route,
            modifier = Modifier.fillMaxWidth().clickable { onRouteClick(route) },
            onBookmarkedChanged = onBookmarkClick,
        )
    }
}
