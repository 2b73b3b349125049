/*
 * Draws the two rate-the-app dialogs as stateless composables: the rating prompt with its three
 * answers, and the feedback prompt, whose ticked reasons and comment come from a
 * FeedbackViewState. Every user action goes up as a callback, so the state lives with the caller.
 * The checkboxes and the text field change only when the caller passes a new view state back in.
 * Each reason's label comes from a private extension that maps the enum to a string resource.
 */
package uk.co.norralio.cyrilor.app.feature.rateMyApp.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.rateMyApp.model.FeedbackViewState
import uk.co.norralio.cyrilor.app.feature.rateMyApp.model.UserFeedbackReasonSelection
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.compose.dialog.OsVerticalAlertDialog

/** The rating prompt: does the user enjoy the app? Dismissing it counts as "later". */
@Composable
fun RateAppContent(onPositive: () -> Unit, onNegative: () -> Unit, onLater: () -> Unit) {
    OsVerticalAlertDialog(
        title = stringResource(R.string.rate_app_title),
        text = stringResource(R.string.rate_app_message),
        onDismissRequest = onLater,
    ) {
        RateAppActions(onPositive, onNegative, onLater)
    }
}

/** The rating prompt's three answers, top to bottom. */
@Composable
fun RateAppActions(onPrimary: () -> Unit, onSecondary: () -> Unit, onTertiary: () -> Unit) {
    // Only the positive answer is a filled button. The negative and later answers are text
    // buttons; all three are stretched to the dialog's width and spaced 8 dp apart.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OsButton(text = stringResource(R.string.rate_app_positive), modifier = Modifier.fillMaxWidth(), onClick = onPrimary)
        OsTextButton(text = stringResource(R.string.rate_app_negative), modifier = Modifier.fillMaxWidth(), onClick = onSecondary)
        OsTextButton(text = stringResource(R.string.rate_app_later), modifier = Modifier.fillMaxWidth(), onClick = onTertiary)
    }
}

/** The feedback prompt of a user who does not enjoy the app: reasons to tick and a comment. */
@Composable
fun FeedbackContent(
    viewState: FeedbackViewState,
    onCommentChanged: (String) -> Unit,
    onReasonChanged: (UserFeedbackReasonSelection, Boolean) -> Unit,
    onSubmit: () -> Unit,
    onClose: () -> Unit,
) {
    OsVerticalAlertDialog(
        title = stringResource(R.string.rate_app_feedback_title),
        text = null,
        onDismissRequest = onClose,
    ) {
        // Rows follow the map's iteration order. With the map built by associateWith over the enum
        // entries, as RateAppViewModel does, that is the enum's declaration order. The whole row
        // is toggleable, so tapping the label also flips the reason, and the new value goes up
        // with its reason.
        viewState.reasons.forEach { (reason, selected) ->
            Row(
                modifier = Modifier.fillMaxWidth().toggleable(selected) { onReasonChanged(reason, it) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onCheckedChange is null, so the box takes no clicks of its own and the row
                // handles them. It only mirrors selected.
                Checkbox(checked = selected, onCheckedChange = null)
                Text(stringResource(reason.label))
            }
        }
        // The field shows viewState.comment, not what was typed. If the caller ignores a change,
        // the keystroke is lost.
        OutlinedTextField(
            value = viewState.comment,
            onValueChange = onCommentChanged,
            label = { Text(stringResource(R.string.rate_app_feedback_comment)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // Submit stays enabled even with no reason ticked and an empty comment.
        OsButton(text = stringResource(R.string.rate_app_feedback_submit), modifier = Modifier.fillMaxWidth(), onClick = onSubmit)
        OsTextButton(text = stringResource(R.string.rate_app_feedback_close), modifier = Modifier.fillMaxWidth(), onClick = onClose)
    }
}

/**
 * The when has no else branch, so a new enum entry will not compile until it gets a label here.
 */
private val UserFeedbackReasonSelection.label: Int
    get() = when (this) {
        UserFeedbackReasonSelection.DifficultToUse -> R.string.rate_app_feedback_difficult_to_use
        UserFeedbackReasonSelection.InterfaceNotClear -> R.string.rate_app_feedback_interface_not_clear
    }
