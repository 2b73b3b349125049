/*
 * Shows the add-review flow as two Compose steps driven by one AddReviewViewModel: a stars-only
 * step, then a full review form. The view model's viewType LiveData picks the step. Any value on
 * its navigation LiveData closes the dialog through the Navigator handed in. When the dialog opens
 * for a key, the user's existing review of the route is looked up. If one is found, it fills the
 * form and skips straight to the review step.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.AddReviewFragmentKey
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.ViewType
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.rating.RatingScreen
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.rating.RatingStars

/**
 * The single route graph's AddReview dialog: the stars first (RatingScreen), then the review
 * (AddReviewScreen); it closes once the review is saved, or on cancel. A dialog's window holds no
 * nav controller, so the graph hands in its [Navigator].
 */
@Composable
fun AddReviewScreenContent(key: AddReviewFragmentKey, navigator: Navigator, viewModel: AddReviewViewModel = hiltViewModel()) {
    // Runs once for each key; a different key cancels it and runs it again.
    LaunchedEffect(key) {
        // a new review is checked against the user's earlier one of the route
        if (key.reviewId == null) viewModel.checkLimits(key.itemId)
        // setup stores the itemId that posting needs. For a key that carries a reviewId, setup
        // calls checkLimits itself, which is why the line above skips that case rather than
        // reading the review twice.
        viewModel.setup(key)
    }
    val navigation by viewModel.navigation.observeAsState()
    // Every non-null navigation value pops the dialog, whether the review was saved
    // (SuccessScreen) or cancelled (CloseReview).
    LaunchedEffect(navigation) {
        if (navigation != null) navigator.navigateBack()
    }
    val viewType by viewModel.viewType.observeAsState()
    // viewType starts as RATING and moves to RATING_MODAL when stars are chosen or an earlier
    // review is found; nothing here moves it back. A null viewType also shows the stars step.
    AnimatedContent(targetState = viewType, label = "Add Review") { type ->
        when (type) {
            ViewType.RATING_MODAL -> AddReviewScreen(viewModel::onDismiss, viewModel)
            else -> RatingScreen(viewModel::setRating)
        }
    }
}

/** The review: its stars (changeable), its text, and post or cancel. */
@Composable
fun AddReviewScreen(onDismissedCancelled: () -> Unit, viewModel: AddReviewViewModel = hiltViewModel()) {
    val rating by viewModel.rating.collectAsStateWithLifecycle()
    val review by viewModel.review.collectAsStateWithLifecycle()
    val isSaving by viewModel.isSaving.collectAsStateWithLifecycle()
    Surface {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // reviewId is a plain var, not observed state. checkLimits sets it before the rating
            // and the review, and their change recomposes this text.
            Text(text = stringResource(if (viewModel.reviewId == null) R.string.route_details_write_a_review else R.string.reviews_edit_review))
            RatingStars(rating = rating, onRatingSelected = viewModel::setRating)
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                value = review,
                onValueChange = viewModel::onReviewChanged,
                label = { Text(text = stringResource(R.string.reviews_review_hint)) },
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The caller passes the view model's onDismiss, which sets CloseReview and so
                // closes the dialog through the effect above.
                TextButton(onClick = onDismissedCancelled) { Text(text = stringResource(R.string.cancel)) }
                // Posting needs at least one star and no save in progress. onPostClicked checks
                // both again and also ignores the tap while itemId is unset.
                Button(enabled = !isSaving && rating > 0, onClick = viewModel::onPostClicked) { Text(text = stringResource(R.string.reviews_post_review)) }
            }
        }
    }
}
