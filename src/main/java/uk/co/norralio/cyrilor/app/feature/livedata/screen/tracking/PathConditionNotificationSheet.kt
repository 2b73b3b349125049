/*
 * Lays out the tracking prompt for a path condition. It shows the category and the question, then
 * two buttons: not there on the left and still there on the right, each with an icon before its
 * text.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.screen.tracking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.title
import uk.co.norralio.cyrilor.app.feature.livedata.screen.tracking.model.PathConditionNotificationState

/** Asks whether the path condition the user came to is still there: confirm (tick) or reject (close), each given its report id. */
@Composable
fun PathConditionNotificationSheet(
    state: PathConditionNotificationState,
    onConfirm: (String) -> Unit,
    onReject: (String) -> Unit,
) {
    // Remembered with state and the callback as keys, so a new action is built only when either
    // changes, not on every recomposition.
    val reject = remember(state, onReject) { PathConditionAction(onReject, state, 0) }
    // Built the same way as reject, but from onConfirm.
    val confirm = remember(state, onConfirm) { PathConditionAction(onConfirm, state, 1) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(state.category.title()))
        Text(stringResource(R.string.path_condition_notification_question))
        Row {
            // The buttons invoke the remembered actions, not onReject and onConfirm directly.
            TextButton(onClick = { reject() }) {
                AnswerIcon(R.drawable.ic_close)
                Text(stringResource(R.string.path_condition_not_there))
            }
            TextButton(onClick = { confirm() }) {
                AnswerIcon(R.drawable.ic_tick)
                Text(stringResource(R.string.path_condition_still_there))
            }
        }
    }
}

/**
 * Sized by the shared icon dimension resource. It has a null description because the button's text
 * beside it already names the action.
 */
@Composable
private fun AnswerIcon(icon: Int) {
    Icon(painterResource(icon), null, Modifier.size(dimensionResource(R.dimen.os_material_icon_size_18)))
}
