/*
 * Builds the reviews card on a route's details screen, with a rating summary or an empty-state
 * message, a write-review button and, once reviews exist, a swipeable gallery with a see-all
 * button. ReviewsSection chooses which parts to show from the rating statistics, the review list
 * and the loading flag, then hands the list and the click callbacks to ReviewsGallery.
 * ReviewsGallery measures its own width and sizes each page from it, so the next review stays
 * partly visible. Every click goes back to the caller's callbacks, and the only state held here is
 * the pager position and the measured width.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.component.rating.OsMaterialRatingSection
import uk.co.norralio.material.compose.VerticalSpace
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsMaterialButtonDefaults
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.compose.OsTitledSurface
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.review.RatingStatistics
import uk.co.norralio.model.review.Review
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.component.OsMaterialReview
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.ReviewGalleryItem

@Composable
internal fun ReviewsSection(
    modifier: Modifier,
    padding: PaddingValues,
    statistics: RatingStatistics,
    reviews: List<ReviewGalleryItem>,
    isLoadingReviews: Boolean,
    onReviewClicked: (Review) -> Unit,
    onReviewImageClicked: (Image) -> Unit,
    onWriteReviewClicked: () -> Unit,
    onSeeAllReviewsClicked: () -> Unit,
) {
    // Used for the surface's start, top and end padding and for every inner horizontal inset, so
    // the card's contents line up on one edge.
    val spacer = OsMaterialTheme.spacings.medium
    OsTitledSurface(
        modifier = modifier.padding(padding),
        title = stringResource(R.string.route_details_reviews_section_title),
        padding = PaddingValues(
            start = spacer,
            top = spacer,
            end = spacer,
            bottom = OsMaterialTheme.spacings.small,
        ),
    ) {
        // The rating count outranks the list, so statistics show even while reviews are loading.
        // The empty-state text appears only when there are no ratings, no reviews and no load in
        // progress. With zero ratings and a load still running, nothing is drawn here.
        if (statistics.numberOfRating > 0) {
            // Tapping the summary opens the full review list, the same as the see-all button.
            OsMaterialRatingSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacer)
                    .clickable(onClick = onSeeAllReviewsClicked),
                statistics = statistics,
            )
        } else if (reviews.isEmpty() && !isLoadingReviews) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacer),
                text = stringResource(R.string.route_details_no_reviews_description),
                color = OsMaterialTheme.colors.text.secondary,
                lineHeight = OsMaterialTheme.typography.text.body.lineHeight,
                style = OsMaterialTheme.typography.text.body,
            )
        }
        VerticalSpace(OsMaterialTheme.spacings.large)
        OsButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacer),
            text = stringResource(R.string.route_details_write_a_review),
            onClick = onWriteReviewClicked,
        )
        // The gallery and see-all button animate in when the first reviews arrive and out again if
        // the list empties.
        AnimatedVisibility(visible = reviews.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VerticalSpace(OsMaterialTheme.spacings.large)
                ReviewsGallery(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.route_details_reviews_gallery_height)),
                    items = reviews,
                    onReviewClicked = onReviewClicked,
                    onReviewImageClicked = onReviewImageClicked,
                )
                OsTextButton(
                    contentPadding = PaddingValues(
                        start = spacer,
                        top = spacer,
                        end = spacer,
                        bottom = spacer,
                    ),
                    colors = OsMaterialButtonDefaults.Colors.TextButtons.colors(),
                    textStyle = OsMaterialTheme.typography.text.button.copy(
                        fontWeight = FontWeight.SemiBold,
                    ),
                    text = stringResource(R.string.route_details_see_all_button),
                    onClick = onSeeAllReviewsClicked,
                )
            }
        }
        // With no gallery there is no see-all button and no padding from it, so this adds a medium
        // gap under the write-review button before the surface's small bottom padding.
        if (reviews.isEmpty()) {
            VerticalSpace(spacer)
        }
    }
}

/**
 * Shows reviews as a horizontal pager in a fixed-height strip. Each page is sized from the
 * gallery's measured width rather than from the space the pager offers.
 */
@Composable
internal fun ReviewsGallery(
    modifier: Modifier,
    items: List<ReviewGalleryItem>,
    onReviewClicked: (Review) -> Unit,
    onReviewImageClicked: (Image) -> Unit,
) {
    // Holds the gallery width in pixels, written by onSizeChanged after layout. Until the first
    // measure it is 0, so pages are sized 0 on the first frame.
    val componentWidth = remember { mutableIntStateOf(0) }
    // The page count is a lambda, so the pager reads the current list size whenever the items
    // change.
    val pagerState = rememberPagerState(pageCount = { items.size })
    val spacer = OsMaterialTheme.spacings.medium
    // The end padding leaves room for the next review to peek in beside the current one.
    val endPadding = remember(componentWidth.intValue) { (componentWidth.intValue * .25).dp + spacer }
    HorizontalPager(
        state = pagerState,
        modifier = modifier.onSizeChanged { componentWidth.intValue = it.width },
        contentPadding = PaddingValues(
            start = spacer,
            end = endPadding,
        ),
        pageSize = object : PageSize {
            // Ignores availableSpace and pageSpacing and returns three-quarters of the measured
            // width. For example, a width of 1000 gives pages of 750.
            override fun Density.calculateMainAxisPageSize(
                availableSpace: Int,
                pageSpacing: Int,
            ): Int = (componentWidth.intValue * .75).toInt()
        },
        pageSpacing = spacer,
        flingBehavior = PagerDefaults.flingBehavior(pagerState),
    ) { page ->
        val item = items.elementAtOrNull(page)
        // elementAtOrNull gives null when the pager asks for a page past the end of a list that
        // has shrunk. Null and any item that is not a review draw an empty page.
        when (item) {
            is ReviewGalleryItem.ReviewItem -> {
                // Keyed on the callback and the item, so the click lambda is only rebuilt when one
                // of them changes.
                val reviewClickHandler = remember(onReviewClicked, item) {
                    { onReviewClicked(item.review) }
                }
                // Compact and never expanded, so a review fits the fixed gallery height. Taps on
                // the card itself and taps inside it both report the same review to the caller.
                OsMaterialReview(
                    modifier = Modifier.fillMaxSize(),
                    onClick = reviewClickHandler,
                    onReviewClicked = onReviewClicked,
                    onImageClicked = onReviewImageClicked,
                    review = item.review,
                    isExpanded = false,
                    isCompact = true,
                )
            }
            else -> Unit
        }
    }
}
