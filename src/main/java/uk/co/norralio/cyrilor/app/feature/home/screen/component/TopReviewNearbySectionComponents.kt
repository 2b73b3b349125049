/*
 * Renders the home screen's nearby-review section: a card with a heading taken from the state's
 * title and one review drawn by OsMaterialReview with its map view and ellipsis menu turned on.
 * Card clicks and edit choices both go to TopReviewNearbySectionActions with the same review and
 * the same flags, which mark it as an inline review outside the reviews page. A local flag hides
 * the review's map prompt once the card is long-pressed.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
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
        // Held with remember rather than in the section state, so it survives recomposition but
        // starts false again when the card leaves and re-enters composition. Nothing here ever
        // sets it back to false.
        val isReviewCardMapPromptHidden = remember { mutableStateOf(false) }
        SubheadingText(
            modifier = Modifier
                .padding(horizontal = OsMaterialTheme.spacing.large)
                .padding(top = OsMaterialTheme.spacing.medium),
            heading = state.title
        )
        // A long press flips the local flag to hide the map prompt. Closing the long-press menu
        // calls actions.hideMapPrompt instead.
        OsMaterialReview(
            modifier = Modifier
                .padding(horizontal = OsMaterialTheme.spacing.large)
                .padding(
                    top = OsMaterialTheme.spacing.large,
                    bottom = OsMaterialTheme.spacing.medium
                ),
            isReviewCardMapPromptHidden = isReviewCardMapPromptHidden.value,
            showMapView = true,
            onCardClick = {
                actions.onClickReview(
                    review = state.review,
                    reviewsPageView = false,
                    inlineReview = true
                )
            },
            onLongClick = { isReviewCardMapPromptHidden.value = true },
            onCloseLongPressMenuClick = actions::hideMapPrompt,
            onLongPressDropDownEditClick = {
                actions.onEditReview(
                    review = state.review,
                    reviewsPageView = false,
                    inlineReview = true
                )
            },
            review = state.review,
            showEllipsisMenu = true
        )
    }
}
