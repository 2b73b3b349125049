/*
 * Shows a route's reviews and provides shared list pieces for review feeds. ReviewsScreenContent
 * takes paged reviews from ReviewsViewModel, reloads statistics and pages on every resume, and
 * turns the navigation LiveData into Navigator calls, resetting it to Idle after each one.
 * ReviewsScreen draws the summary, the write button and each review, with an edit or report label
 * chosen by comparing ids. Reviews and the two placeholders are stateless; their refresh state and
 * callbacks come from the caller.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import uk.co.norralio.material.component.rating.OsMaterialRatingSection
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.model.review.Review
import uk.co.norralio.model.review.ReviewedRoute
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.report.ReportDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.model.Navigation
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.model.ReviewsScreenKey
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.component.OsMaterialReview
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget

/**
 * The single route graph's Reviews destination: the reviews of the route of [key], loaded again
 * each time the screen is back on top (after a review was added or edited); its navigation goes
 * to the add/edit review dialog (SingleRouteDestination.AddReview) and to the report of a review
 * (ReportDestination.Report).
 */
@Composable
fun ReviewsScreenContent(key: ReviewsScreenKey, viewModel: ReviewsViewModel = hiltViewModel()) {
    val navigator by rememberNavigator()
    val reviews = viewModel.getReviews().collectAsLazyPagingItems()
    // Runs on each resume: the first show and every return from the review dialog or the report.
    // Each run fetches the statistics again and reloads the pages from the start.
    LifecycleResumeEffect(key) {
        viewModel.loadStatistics(key)
        reviews.refresh()
        // Nothing needs undoing on pause, but LifecycleResumeEffect requires the block to end with
        // onPauseOrDispose.
        onPauseOrDispose { }
    }
    // Idle as the initial value means the effect below does nothing before the LiveData emits.
    val navigation by viewModel.navigation.observeAsState(Navigation.Idle)
    LaunchedEffect(navigation) {
        // For add and edit, the event's reviewId is passed as the dialog's serverId; edit also
        // passes the review's own id. The gallery takes key.reviewId as its routeId.
        when (val next = navigation) {
            Navigation.Back -> navigator.navigateBack()
            is Navigation.AddReviewScreen -> navigator.navigate(SingleRouteDestination.AddReview(serverId = next.reviewId))
            is Navigation.EditReviewScreen ->
                navigator.navigate(SingleRouteDestination.AddReview(serverId = next.reviewId, reviewId = next.review.id))
            is Navigation.ReportScreen -> navigator.navigate(ReportDestination.Report(ReportTarget.Review(reviewId = next.reviewId)))
            is Navigation.ReviewGalleryScreen -> navigator.navigate(SingleRouteDestination.Gallery(routeId = key.reviewId, media = next.media))
            else -> Unit
        }
        // LaunchedEffect reruns only when the value changes. Resetting to Idle lets the same
        // event, such as opening the dialog twice, fire again. The rerun caused by Idle falls into
        // else and skips this reset.
        if (navigation != Navigation.Idle) viewModel.updateNavigation(Navigation.Idle)
    }
    ReviewsScreen(viewModel = viewModel, reviews = reviews)
}

/** The route's reviews: the summary, a button to write one, and the reviews with their action (edit own, report others'). */
@Composable
fun ReviewsScreen(viewModel: ReviewsViewModel, reviews: LazyPagingItems<Review>) {
    val statistics by viewModel.statistics.collectAsStateWithLifecycle()
    val ownReviewId by viewModel.ownReviewId.collectAsStateWithLifecycle()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            OsMaterialToolbar(title = stringResource(R.string.route_details_reviews_section_title), onBackPressed = viewModel::onBackClicked)
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item {
                // statistics is null until loadStatistics delivers it, and the first item stays
                // empty until then.
                statistics?.let {
                    if (it.numberOfRating == 0) Text(text = stringResource(R.string.route_details_no_reviews_description))
                    else OsMaterialRatingSection(modifier = Modifier.fillMaxWidth(), statistics = it)
                }
            }
            item {
                Button(modifier = Modifier.fillMaxWidth(), onClick = viewModel::onWriteReviewClicked) {
                    Text(text = stringResource(R.string.route_details_write_a_review))
                }
            }
            // Reading reviews[index] also tells paging which item is shown, which is what loads
            // later pages. A null placeholder draws nothing.
            items(count = reviews.itemCount) { index ->
                val review = reviews[index] ?: return@items
                OsMaterialReview(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {},
                    onReviewClicked = {},
                    onImageClicked = { viewModel.onReviewImageClicked(review) },
                    review = review,
                    isExpanded = true,
                    isCompact = false,
                )
                TextButton(onClick = { viewModel.onReviewActionClicked(review) }) {
                    // The edit label appears only when both ids are non-null and equal. A review
                    // without an id always gets the report label.
                    Text(text = stringResource(if (review.id != null && review.id == ownReviewId) R.string.reviews_edit_review else R.string.reviews_report_review))
                }
            }
            // Tracks refresh loads only: the spinner shows at the end of the list during the first
            // load and each resume reload, not while more pages are appended.
            if (reviews.loadState.refresh is LoadState.Loading) {
                item { Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
            }
        }
    }
}

/** A list of reviews page by page, pulled down to refresh. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Reviews(
    contentPadding: Modifier,
    pagingItems: LazyPagingItems<Review>,
    verticalArrangement: Arrangement.Vertical,
    listState: LazyListState,
    refreshState: PullRefreshState,
    isRefreshing: Boolean,
    showUnpublishedReviewsOnBusinessAccount: Boolean,
    onClick: (Review) -> Unit,
    onPhotoClicked: (Review) -> Unit,
    ownerName: String?,
    onCreateCollectionClicked: () -> Unit,
    onAddToCollectionClicked: () -> Unit,
    onBookmarkToggle: (ReviewedRoute, Boolean) -> Unit,
    onRouteDetails: (ReviewedRoute) -> Unit,
) {
    // pullRefresh on the whole box lets a drag over the list drive refreshState. What a refresh
    // does is set by the caller's state.
    Box(modifier = contentPadding.fillMaxSize().pullRefresh(refreshState)) {
        LazyColumn(state = listState, contentPadding = PaddingValues(16.dp), verticalArrangement = verticalArrangement) {
            items(count = pagingItems.itemCount) { index ->
                val review = pagingItems[index] ?: return@items
                // In a feed, a review may name its route. If it does, a button above the card
                // opens it, labelled with the route's server id when the title is empty.
                review.reviewedRoute?.let { route ->
                    TextButton(onClick = { onRouteDetails(route) }) { Text(text = route.title.ifEmpty { route.serverID }) }
                }
                // Here cards are compact and collapsed, and tapping the card or its review text
                // both pass the review to onClick.
                OsMaterialReview(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onClick(review) },
                    onReviewClicked = onClick,
                    onImageClicked = { onPhotoClicked(review) },
                    review = review,
                    isExpanded = false,
                    isCompact = true,
                )
            }
        }
        // Drawn after the list so it sits on top. isRefreshing comes from the caller, not from
        // pagingItems.
        PullRefreshIndicator(isRefreshing, refreshState, Modifier.align(Alignment.TopCenter))
    }
}

/** The reviews could not be loaded: pulled down, they are asked for again. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReviewsErrorPlaceholder(modifier: Modifier, refreshState: PullRefreshState, isRefreshing: Boolean, onRefresh: () -> Unit) {
    // The pull gesture works over the whole placeholder even though there is no list. The text
    // button calls onRefresh directly.
    Box(modifier = modifier.fillMaxSize().pullRefresh(refreshState), contentAlignment = Alignment.Center) {
        TextButton(onClick = onRefresh) { Text(text = stringResource(R.string.reviews_loading_failed)) }
        PullRefreshIndicator(isRefreshing, refreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * A full-size centred spinner, with nothing else, for a reviews list still loading.
 */
@Composable
fun ReviewsLoadingPlaceholder(modifier: Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
