/*
 * Shows the edit-waypoint sheet. The sheet composable starts EditWaypointViewModel from the given
 * waypoint, collects its state, and passes the fields and change handlers to a stateless content
 * composable. Typing updates the view model, and Save reads the state's editedWaypoint and hands
 * it to onSave; closing the sheet is left to the caller.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * The edit-waypoint sheet (CreateRouteBottomSheet.EditWaypoint): the waypoint's name and details;
 * save hands the edited waypoint to onSave.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditWaypointBottomSheet(
    waypoint: WaypointItem,
    onDismiss: () -> Unit,
    onSave: (WaypointItem) -> Unit,
    viewModel: EditWaypointViewModel = hiltViewModel(),
) {
    // Keyed on waypoint: opening the sheet for another waypoint reruns init and discards unsaved
    // edits, while recompositions with the same waypoint keep them.
    LaunchedEffect(waypoint) { viewModel.init(waypoint) }
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // skipPartiallyExpanded opens the sheet fully expanded, with no half-height stop.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        // The state is null until init has run, so the first frame can show an empty sheet.
        viewState?.let { state ->
            EditWaypointContent(state, viewModel::onNameChanged, viewModel::onDescriptionChanged, onSave)
        }
    }
}

/**
 * Holds no state of its own, so it works with any view state and handlers passed in.
 */
@Composable
fun EditWaypointContent(
    viewState: EditWaypointViewState,
    onNameChanged: (String) -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onSave: (WaypointItem) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.waypoints_edit_button), style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(
            value = viewState.name,
            onValueChange = onNameChanged,
            label = { Text(stringResource(R.string.edit_waypoint_name)) },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = viewState.description,
            onValueChange = onDescriptionChanged,
            label = { Text(stringResource(R.string.edit_waypoint_details)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // editedWaypoint is always a Key: the name is trimmed, blank details become null, and the
        // coordinates come from the original waypoint.
        Button(onClick = { onSave(viewState.editedWaypoint) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.create_route_save))
        }
    }
}
