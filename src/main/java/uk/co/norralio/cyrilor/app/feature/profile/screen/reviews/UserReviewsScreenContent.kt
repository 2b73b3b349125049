/*
 * Shows a paged list of reviews inside a scaffold with a back toolbar, driven by
 * UserReviewsViewModel. The composable collects the view model's ui state, refresh flag and paging
 * flow, and turns the view model's events into navigation calls. A single pull-to-refresh state is
 * shared by the error placeholder and the list, and both trigger the view model's refresh through
 * a coroutine scope tied to this composition. The ui state decides whether to show an error, a
 * loading placeholder, nothing, an empty placeholder or the list, and clicks in the list go back
 * to the view model.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.reviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.component.OsEmptyState
import uk.co.norralio.material.utils.EventEffect
import uk.co.norralio.model.review.Review
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.Reviews
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.ReviewsErrorPlaceholder
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.ReviewsLoadingPlaceholder

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UserReviewsScreenContent() {
    // hiltViewModel scopes the instance to the current navigation entry, so it survives
    // recomposition and configuration changes.
    val viewModel: UserReviewsViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()
    val navigator by rememberNavigator()
    // These flows are collected only while the lifecycle is at least STARTED, so nothing is
    // collected while the screen is in the background.
    val viewState by viewModel.uiState.collectAsStateWithLifecycle()
    val refreshing by viewModel.refreshingState.collectAsStateWithLifecycle()
    // The list state is remembered outside the when below, so the scroll position is kept while
    // this composable stays in the composition.
    val lazyColumnListState = rememberLazyListState()
    // The rows come from this paged flow, not from the Loaded state's list, which is only used to
    // decide whether the list is empty.
    val reviews = viewModel.pagingDataState.collectAsLazyPagingItems()

    // Navigation events are emitted by the view model and handled here.
    EventEffect(viewModel.events) { event ->
        when (event) {
            Navigation.Back -> {
                navigator.navigateBack()
            }

            is Navigation.SinglePhotoGallery -> {
                with(navigator) {
                    navigate(
                        UserProfileDestination.UserSinglePhoto(images = event.images),
                    )
                }
            }

            is Navigation.RouteDetails -> {
                with(navigator) {
                    navigate(
                        SingleRouteDestination.Details(serverId = event.serverID),
                    )
                }
            }
        }
    }

    // Each pull starts a new coroutine in the composition scope, and the coroutine is cancelled
    // when this screen leaves the composition. When refresh is passed as a callback, the returned
    // Job is discarded.
    fun refresh(): Job = scope.launch {
        viewModel.refresh()
    }

    // The refreshing flag comes from the view model, so the indicator stays visible until the view
    // model clears it, not just until this coroutine returns.
    val pullToRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = ::refresh,
    )

    // trackScreen(AnalyticsScreen.MyReviewsScreen): AnalyticsScreen has no such screen in any file.

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            OsMaterialToolbar(
                title = stringResource(id = R.string.user_profile_reviews_screen),
                onBackPressed = viewModel::onBackClicked,
            )
        },
    ) { innerPadding ->

        val modifier = Modifier.padding(innerPadding)

        // viewState is a delegated property, so the compiler cannot smart cast it in these
        // branches. That is why the Loaded branch casts it explicitly.
        when (viewState) {
            is ViewState.Error,
            -> {
                // The error placeholder takes the same pull state and callback as the list, so the
                // user can pull to retry from the error screen.
                ReviewsErrorPlaceholder(
                    modifier = modifier,
                    refreshState = pullToRefreshState,
                    isRefreshing = refreshing,
                    onRefresh = ::refresh,
                )
            }

            is ViewState.Loading -> {
                ReviewsLoadingPlaceholder(modifier = modifier)
            }

            // Before the first load starts nothing is shown.
            ViewState.Idle -> Unit

            is ViewState.Loaded -> {
                // An empty Loaded list shows the empty state even if the paged flow would later
                // produce items.
                if ((viewState as ViewState.Loaded).reviews.isEmpty() == true) {
                    EmptyPlaceholder(modifier = modifier)
                } else {
                    // One spacing4 value sets both the top inset and the gap between reviews. The
                    // collection callbacks do nothing on this screen.
                    Reviews(
                        contentPadding = modifier
                            .padding(
                                top = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp,
                            ),
                        pagingItems = reviews,
                        verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
                        listState = lazyColumnListState,
                        refreshState = pullToRefreshState,
                        isRefreshing = refreshing,
                        showUnpublishedReviewsOnBusinessAccount = true,
                        onClick = viewModel::onReviewClicked,
                        onPhotoClicked = viewModel::onReviewImageClicked,
                        ownerName = null,
                        onCreateCollectionClicked = {},
                        onAddToCollectionClicked = {},
                        onBookmarkToggle = viewModel::onBookmarkedChanged,
                        onRouteDetails = viewModel::onReviewedRouteClicked,
                    )
                }
            }
        }
    }
}

/** No reviews yet: the empty state's title and description, centred. */
@Composable
internal fun EmptyPlaceholder(modifier: Modifier) {
    // The Box fills the padded area so the centre alignment below places the empty state in the
    // middle of the space under the toolbar.
    Box(modifier = modifier.fillMaxSize()) {
        OsEmptyState(
            modifier = Modifier.align(Alignment.Center).padding(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            title = stringResource(id = R.string.user_profile_reviews_screen_no_reviews_title),
            description = stringResource(id = R.string.user_profile_reviews_screen_no_reviews_description),
        )
    }
}
