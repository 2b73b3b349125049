package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import uk.co.norralio.model.review.RatingStatistics
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.model.ReviewsScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.ReviewGalleryItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.ReviewsSection

/**
 * Route details' reviews section, the first commit's ReviewsSection: the route's rating summary, Write a review, and
 * its first reviews (a review's photos open in the gallery) with See all (SingleRouteDestination.Reviews). Only a route the server holds has reviews, so the
 * section shows for it alone; both are read again on each return to the details.
 */
@Composable
fun RouteReviewsSection(route: Route?, viewModel: ReviewsViewModel = hiltViewModel()) {
    val serverId = route?.serverId ?: return
    val navigator by rememberNavigator()
    val key = ReviewsScreenKey(route.localId ?: -1L, serverId)
    val reviews = viewModel.getReviews().collectAsLazyPagingItems()
    LifecycleResumeEffect(key) {
        viewModel.loadStatistics(key)
        reviews.refresh()
        onPauseOrDispose { }
    }
    val statistics by viewModel.statistics.collectAsStateWithLifecycle()
    val seeAll = { navigator.navigate(SingleRouteDestination.Reviews(route.localId ?: -1L, serverId)) }
    ReviewsSection(
        modifier = Modifier.fillMaxWidth(),
        padding = PaddingValues(),
        statistics = statistics ?: RatingStatistics(0f, 0, emptyMap()),
        reviews = reviews.itemSnapshotList.items.map { ReviewGalleryItem.ReviewItem(it) },
        isLoadingReviews = reviews.loadState.refresh is LoadState.Loading,
        onReviewClicked = { seeAll() },
        // A review's photos open in the gallery, as from the reviews list (the fragment host's ReviewGalleryScreen).
        onReviewImageClicked = { image ->
            reviews.itemSnapshotList.items.firstOrNull { review -> review.media.any { it.id == image.id } }
                ?.let { navigator.navigate(SingleRouteDestination.Gallery(routeId = route.localId ?: -1L, media = it.media)) }
        },
        onWriteReviewClicked = { navigator.navigate(SingleRouteDestination.AddReview(route.localId ?: -1L, serverId)) },
        onSeeAllReviewsClicked = seeAll,
    )
}
