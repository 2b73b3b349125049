/*
 * Renders whatever rating dialog RateAppViewModel exposes: its dialog state picks the rating
 * prompt or the feedback form, and each button or edit goes straight back to a view model method,
 * so the view model alone decides what shows next.
 */
package uk.co.norralio.cyrilor.app.feature.main.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.cyrilor.app.feature.rateMyApp.model.RatingDialog
import uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.FeedbackContent
import uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppContent
import uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppViewModel

/** The main screen's rate-the-app prompt: the rating prompt or the feedback prompt that it shows. */
@Composable
fun RateAppDialog(viewModel: RateAppViewModel) {
    // Read during composition so the positive-rating lambda can hand an Android context to
    // rateApp.
    val context = LocalContext.current
    val dialog by viewModel.dialog.collectAsStateWithLifecycle()
    // Copied into a local val so the smart cast to FeedbackPrompt works, which a delegated
    // property would not allow.
    when (val shown = dialog) {
        RatingDialog.RatingPrompt -> RateAppContent(
            onPositive = { viewModel.rateApp(context) },
            onNegative = viewModel::onNotEnjoyingApp,
            onLater = viewModel::onDismissed,
        )
        is RatingDialog.FeedbackPrompt -> FeedbackContent(
            viewState = shown.viewState,
            onCommentChanged = viewModel::onCommentChanged,
            onReasonChanged = viewModel::onReasonChanged,
            onSubmit = viewModel::onFeedbackSubmitted,
            onClose = viewModel::onDismissed,
        )
        // A null dialog state draws nothing.
        null -> Unit
    }
}
