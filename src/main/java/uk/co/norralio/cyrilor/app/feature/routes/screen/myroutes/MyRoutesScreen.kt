package uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.Appearance
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCard
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.RouteListError
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.RouteScreen
import uk.co.norralio.cyrilor.app.feature.saved.model.SavedEvent
import uk.co.norralio.material.component.OsEmptyState
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * The Saved screen's page of the user's own routes in the local route store; with none, it offers
 * to create one. The create button shows only when [showCreateButton].
 */
@Composable
fun MyRoutesScreen(
    listState: LazyGridState,
    showCreateButton: Boolean,
    searchClause: String,
    scrollConnection: NestedScrollConnection?,
    onRouteClicked: (RouteListItemDetails, Int) -> Unit,
    onCreateRouteClicked: () -> Unit,
    onEventFinished: () -> Unit,
    listsTitle: String?,
    event: SavedEvent?,
    viewModel: RouteListViewModel = hiltViewModel(key = RouteScreen.MyRoutes.toString()),
) {
    RouteList(
        viewModel = viewModel,
        routeScreen = RouteScreen.MyRoutes,
        listState = listState,
        searchClause = searchClause,
        scrollConnection = scrollConnection,
        onRouteClicked = onRouteClicked,
        onEventFinished = onEventFinished,
        listsTitle = listsTitle,
        event = event,
        emptyTitle = stringResource(R.string.saved_my_routes_empty_title),
        emptyDescription = stringResource(R.string.saved_my_routes_empty_description),
        actionLabel = stringResource(R.string.saved_add_create_route).takeIf { showCreateButton },
        onActionClicked = onCreateRouteClicked,
    )
}

/**
 * The Saved screen's page of the routes the user bookmarked, as the local route store holds them;
 * with none, it offers to find routes.
 */
@Composable
fun BookmarkedRoutesScreen(
    listState: LazyGridState,
    searchClause: String,
    onRouteClicked: (RouteListItemDetails, Int) -> Unit,
    onFindRoutesClicked: () -> Unit,
    onEventFinished: () -> Unit,
    scrollConnection: NestedScrollConnection?,
    listsTitle: String?,
    event: SavedEvent?,
    viewModel: RouteListViewModel = hiltViewModel(key = RouteScreen.Bookmarked.toString()),
) {
    RouteList(
        viewModel = viewModel,
        routeScreen = RouteScreen.Bookmarked,
        listState = listState,
        searchClause = searchClause,
        scrollConnection = scrollConnection,
        onRouteClicked = onRouteClicked,
        onEventFinished = onEventFinished,
        listsTitle = listsTitle,
        event = event,
        emptyTitle = stringResource(R.string.saved_bookmarked_empty_title),
        emptyDescription = stringResource(R.string.saved_bookmarked_empty_description),
        actionLabel = stringResource(R.string.saved_find_routes),
        onActionClicked = onFindRoutesClicked,
    )
}

/**
 * The profile's list of the user's shared (public or unlisted) routes, newest first; a card opens
 * its route.
 */
@Composable
fun UserSharedRoutesScreen(
    modifier: Modifier,
    onRouteClick: (RouteListItemDetails, Int) -> Unit,
    viewModel: RouteListViewModel = hiltViewModel(key = RouteScreen.Shared.toString()),
) {
    Box(modifier = modifier) {
        RouteList(
            viewModel = viewModel,
            routeScreen = RouteScreen.Shared,
            listState = rememberLazyGridState(),
            searchClause = "",
            scrollConnection = null,
            onRouteClicked = onRouteClick,
            onEventFinished = {},
            listsTitle = null,
            event = null,
            emptyTitle = stringResource(R.string.user_profile_shared_routes_empty_title),
            emptyDescription = stringResource(R.string.user_profile_shared_routes_empty_description),
            actionLabel = null,
            onActionClicked = {},
        )
    }
}

/**
 * A grid of route cards whose title holds [searchClause] (any case), under [listsTitle]; a card
 * opens its route. A ScrollToTop event scrolls back up, then the event is reported finished.
 */
@Composable
private fun RouteList(
    viewModel: RouteListViewModel,
    routeScreen: RouteScreen,
    listState: LazyGridState,
    searchClause: String,
    scrollConnection: NestedScrollConnection?,
    onRouteClicked: (RouteListItemDetails, Int) -> Unit,
    onEventFinished: () -> Unit,
    listsTitle: String?,
    event: SavedEvent?,
    emptyTitle: String,
    emptyDescription: String,
    actionLabel: String?,
    onActionClicked: () -> Unit,
) {
    LaunchedEffect(viewModel, routeScreen) { viewModel.show(routeScreen) }
    LaunchedEffect(event) {
        if (event == SavedEvent.ScrollToTop) {
            listState.animateScrollToItem(0)
            onEventFinished()
        }
    }
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val routes = remember(state.routes, searchClause) {
        state.routes.filter { searchClause.isBlank() || it.title.orEmpty().contains(searchClause.trim(), ignoreCase = true) }
    }
    val spacing = OsMaterialTheme.getSpacings(currentComposer)
    val modifier = scrollConnection?.let { Modifier.nestedScroll(it) } ?: Modifier
    Box(modifier = modifier.fillMaxSize()) {
        if (state.error == RouteListError.NoRoutes.INSTANCE || (routes.isEmpty() && !state.isLoading)) {
            OsEmptyState(
                modifier = Modifier.align(Alignment.Center),
                title = emptyTitle,
                description = emptyDescription,
                action = actionLabel?.let { label -> { Button(onClick = onActionClicked) { Text(label) } } },
            )
        } else {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(minSize = 300.dp),
                state = listState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(spacing.spacing4.dp),
                verticalArrangement = Arrangement.spacedBy(spacing.spacing2.dp),
                horizontalArrangement = Arrangement.spacedBy(spacing.spacing2.dp),
            ) {
                listsTitle?.let { title ->
                    item(span = { GridItemSpan(maxLineSpan) }) { Text(title) }
                }
                itemsIndexed(routes, key = { _, route -> route.id }) { index, route ->
                    RouteCard(
                        details = route,
                        modifier = Modifier.fillMaxWidth().clickable { onRouteClicked(route, index) },
                        appearance = Appearance.Preview,
                    )
                }
            }
        }
        if (state.isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter))
    }
}
