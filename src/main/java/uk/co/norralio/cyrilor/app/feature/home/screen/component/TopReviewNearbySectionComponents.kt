/*
 * Renders the home screen's nearby-review section: a card with a heading taken from the state's
 * title and one review drawn by OsMaterialReview; a click on the card or its text goes to
 * TopReviewNearbySectionActions.onReviewClick with the review.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.feature.home.model.TopReviewNearbySectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.TopReviewNearbySectionState
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.component.OsMaterialReview

/**
 * Displays the top nearby review inside a home section card.
 */
@Composable
fun TopReviewNearbySection(
    modifier: Modifier,
    state: TopReviewNearbySectionState,
    actions: TopReviewNearbySectionActions
) {
    SectionCard(
        modifier = modifier
    ) {
        SubheadingText(
            modifier = Modifier
                .padding(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp)
                .padding(top = OsMaterialTheme.getSpacings(currentComposer).spacing3.dp),
            title = state.title
        )
        OsMaterialReview(
            modifier = Modifier
                .padding(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp)
                .padding(
                    top = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp,
                    bottom = OsMaterialTheme.getSpacings(currentComposer).spacing3.dp
                ),
            onClick = { actions.onReviewClick(state.review) },
            onReviewClicked = actions::onReviewClick,
            onImageClicked = {},
            review = state.review,
            isExpanded = false,
            isCompact = true
        )
    }
}
