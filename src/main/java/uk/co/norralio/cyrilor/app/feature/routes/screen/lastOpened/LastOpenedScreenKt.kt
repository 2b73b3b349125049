/*
 * Shows the list of recently viewed routes. LastOpenedScreen collects the view model's grouped
 * routes, view state and refreshing flag as lifecycle-aware state, and picks one of three bodies
 * from the view state: a centred spinner, a tappable empty state for both error and empty, or a
 * lazy list of route cards with group headers. Both the empty state and the list sit in
 * pull-to-refresh containers that share one PullRefreshState built here. The view model's
 * navigation flow is turned into back navigation or a push of the route details destination.
 */
@file:JvmName("LastOpenedScreenKt")

package uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import uk.co.norralio.material.adaptive.safePaddings
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.OsEmptyState
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.compose.loading.Loading
import uk.co.norralio.material.compose.loading.OsMaterialPullToRefreshContainer
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.CollectFlowEffect
import uk.co.norralio.material.utils.paddingValuesWith
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.navigationBarSafeInsets
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.Appearance
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.MediaMode
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCard
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCardDefaults
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.model.Navigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.model.ViewState

/**
 * Last opened screen to display the list of routes that were recently viewed
 */

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun LastOpenedScreen(
    viewModel: LastOpenedViewModel = hiltViewModel(),
) {
    val navigator by rememberNavigator()
    // The routes list is collected on every state, but only the Success branch reads it.
    val routes = viewModel.groupedLastOpenedRoutes.collectAsStateWithLifecycle()
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    val isRefreshing = viewModel.isRefreshing.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()

    // The refresh is launched in a scope tied to this composition, so it is cancelled when the
    // screen leaves composition. The returned Job is dropped where the function is used as the
    // Unit-returning onRefresh callback.
    fun refresh() = coroutineScope.launch {
        viewModel.refresh()
    }

    TrackAnalyticsScreen(AnalyticsScreen.LastOpenedRoutesScreen)

    // Each navigation event is handled once. Back pops the navigator, and RouteDetails pushes the
    // details destination for the event's routeID.
    CollectFlowEffect(viewModel.navigation) { navigation ->
        when (navigation) {
            is Navigation.Back -> navigator.navigateBack()
            is Navigation.RouteDetails -> navigator.navigate(SingleRouteDestination.Details(navigation.routeID))
        }
    }

    // The refreshing flag is read again on each recomposition, so the indicator follows the view
    // model. The same state object is handed to whichever pull-to-refresh body is shown.
    val pullToRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = ::refresh,
    )

    // The union of navigation bar insets and safe window insets takes the larger inset on each
    // side, and the content lambda receives that as padding.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            OsMaterialToolbar(
                title = stringResource(id = R.string.recently_viewed_screen),
                onBackPressed = {
                    viewModel.onBackClicked()
                },
            )
        },
        contentWindowInsets = navigationBarSafeInsets()
            .union(safeWindowInsets()),
        content = { paddingValues ->
            val modifier = Modifier.padding(paddingValues)

            when (viewState.value) {
                // This branch uses a fresh Modifier rather than the padded one, so the spinner is
                // centred in the whole scaffold body and ignores the insets.
                ViewState.Loading -> LoadingPlaceholder(Modifier.fillMaxSize())
                // Error and Empty render the same UI. A tap calls viewModel.refresh directly,
                // while a pull goes through the coroutine-launching refresh above.
                ViewState.Error, ViewState.Empty -> ErrorPlaceholder(
                    modifier = modifier.fillMaxSize(),
                    pullToRefreshState = pullToRefreshState,
                    refreshing = isRefreshing.value,
                    onErrorClicked = viewModel::refresh,
                )
                is ViewState.Success -> LastOpenedSection(
                    modifier = modifier.fillMaxSize(),
                    routes = routes.value,
                    state = pullToRefreshState,
                    refreshing = isRefreshing.value,
                    onBookmarkedChanged = viewModel::onBookmarkedChanged,
                    onRouteCardClicked = viewModel::onRouteCardClicked,
                )
            }
        },
    )
}

/**
 * Fills the given area and centres the spinner in it.
 */
@Composable
fun LoadingPlaceholder(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Loading(
            modifier = Modifier
                .align(Alignment.Center),
        )
    }
}

/**
 * The surrounding Box fills the container so a pull can start anywhere. The empty state wraps its
 * own content, so only that area takes taps, and a null indication means a tap shows no ripple.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ErrorPlaceholder(
    modifier: Modifier = Modifier,
    pullToRefreshState: PullRefreshState,
    refreshing: Boolean,
    onErrorClicked: () -> Unit,
) {
    // Tapping the empty state triggers a refresh.
    OsMaterialPullToRefreshContainer(
        modifier = modifier
            .fillMaxSize(),
        state = pullToRefreshState,
        refreshing = refreshing,
        content = {
            val interactionSource = remember { MutableInteractionSource() }
            Box(modifier = Modifier.fillMaxSize()) { OsEmptyState(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onErrorClicked() },
                    ),
                title = stringResource(id = R.string.recently_viewed_no_routes_title),
                description = stringResource(id = R.string.recently_viewed_no_routes_text),
            ) }
        },
    )
}

/**
 * The scaffold-padded modifier goes to the LazyColumn, while the pull-to-refresh container fills
 * the unpadded area. The bookmark callback is passed straight to each card, and the click callback
 * is wrapped so it receives the tapped route.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LastOpenedSection(
    modifier: Modifier = Modifier,
    routes: List<RouteListItemDetails>,
    state: PullRefreshState,
    refreshing: Boolean,
    onBookmarkedChanged: (RouteListItemDetails, Boolean) -> Unit,
    onRouteCardClicked: (RouteListItemDetails) -> Unit,
) {
    // Spacing tokens come from the theme. Their numeric values are converted to dp for the list's
    // padding and gaps, and the theme's safe paddings are merged into the content padding.
    val spacing = OsMaterialTheme.getSpacings(currentComposer)
    OsMaterialPullToRefreshContainer(
        modifier = Modifier
            .fillMaxSize(),
        state = state,
        refreshing = refreshing,
        enabled = true,
        content = {
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    start = spacing.spacing3.dp,
                    top = spacing.spacing6.dp,
                    end = spacing.spacing3.dp,
                    bottom = spacing.spacing6.dp,
                ).paddingValuesWith(safePaddings()),
                verticalArrangement = Arrangement.spacedBy(spacing.spacing2.dp),
            ) {
                // Items are keyed by route id so that animateItem can track cards when the list
                // changes. Compose's lazy lists reject duplicate keys, so ids must be unique
                // within the list.
                itemsIndexed(
                    items = routes,
                    key = { _, item ->
                        item.id
                    },
                ) { index, route ->
                    val previousRoute = routes.getOrNull(index - 1)

                    // A header is shown whenever the last-opened group changes.
                    if (route.lastOpened != null &&
                        (previousRoute?.lastOpened == null || previousRoute.lastOpened?.labelResId != route.lastOpened.labelResId)
                    ) {
                        // The header is emitted in the same keyed item as its card. A header only
                        // groups correctly if routes arrive ordered by group. For example, with
                        // labels A, A, B, null, B, headers appear on items 0, 2 and 4: item 1
                        // matches its predecessor, item 3 has no label, and item 4 follows an
                        // unlabelled route.
                        Text(
                            text = stringResource(id = route.lastOpened.labelResId),
                            modifier = Modifier.padding(
                                top = spacing.spacing1.dp,
                                bottom = spacing.spacing1.dp,
                            ),
                            fontWeight = FontWeight.Bold,
                            style = OsMaterialTheme.getTypography(currentComposer).textTypography.title,
                            color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
                        )
                    }

                    // A tap reports this route to the view model, which decides whether to emit a
                    // navigation event. The card shows its photo first in preview appearance.
                    RouteCard(
                        modifier = Modifier
                            .clickable {
                                onRouteCardClicked(
                                    route,
                                )
                            }
                            .animateItem(),
                        shape = RouteCardDefaults.Shapes.shape(),
                        border = RouteCardDefaults.Borders.stroke(),
                        mediaMode = MediaMode.PhotoFirst,
                        appearance = Appearance.Preview,
                        details = route,
                        onBookmarkedChanged = onBookmarkedChanged,
                    )
                }
            }
        },
    )
}
