/*
 * Shows one path condition's details in a sheet and sends the user's choices back. The first
 * overload picks a view model and maps the three callbacks onto it. The second only lays out the
 * details and calls whichever callback a button fires.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.screen.map

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.title
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails

/** [pathConditionDetails]' sheet, its answers and close going to [pathConditionsViewModel] (the screen's, when null). */
@Composable
fun PathConditionDetailsSheet(pathConditionDetails: PathConditionDetails, pathConditionsViewModel: PathConditionsViewModel?) {
    // A non-null view model is used as given, so the sheet shares the map screen's state. Only
    // with null is one resolved through Hilt from the current composition's owner.
    val viewModel = pathConditionsViewModel ?: hiltViewModel<PathConditionsViewModel>()
    // Both answers go to onPathConditionAnswered, which queues the response and sets the sheet to
    // null; true means the condition is still there.
    PathConditionDetailsSheet(
        pathConditionDetails,
        { viewModel.onPathConditionAnswered(it, true) },
        { viewModel.onPathConditionAnswered(it, false) },
        viewModel::onPathConditionDetailsDismissed,
    )
}

/** One path condition's sheet: its category, where it is, its answers so far, and (where allowed) still there / not there. */
@Composable
fun PathConditionDetailsSheet(
    details: PathConditionDetails,
    onConfirm: (String) -> Unit,
    onReject: (String) -> Unit,
    onClose: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 lets the title take the remaining width, which pushes the close button to
            // the row's end.
            Text(stringResource(details.category.title()), Modifier.weight(1f))
            TextButton(onClick = onClose) { Text(stringResource(R.string.toast_message_generic_close)) }
        }
        // One line per entry: the view model puts the grid reference first when there is one, then
        // latitude and longitude to five decimals.
        details.gridReferences.forEach { Text(it) }
        Text(stringResource(R.string.path_condition_responses, details.confirmations, details.rejections))
        // Without canRespond only the counts show, so no answer can be sent.
        if (details.canRespond) {
            Row {
                TextButton(onClick = { onConfirm(details.id) }) { Text(stringResource(R.string.path_condition_still_there)) }
                TextButton(onClick = { onReject(details.id) }) { Text(stringResource(R.string.path_condition_not_there)) }
            }
        }
    }
}
