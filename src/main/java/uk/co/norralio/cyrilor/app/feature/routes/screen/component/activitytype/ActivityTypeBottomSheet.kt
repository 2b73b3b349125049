/*
 * Works in two layers. The stateful ActivityTypeBottomSheet obtains its view model, initialises it
 * with the sheet item, and collects the current and available activity types. It passes them to
 * the stateless overload, which lays out the title, one radio row per type, and the cancel and
 * save buttons. Taps flow back to the view model as onActivityTypeChanged, onConfirm or onReset,
 * and the last two receive onDismiss to call.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.main.component.BottomSheetItem

/**
 * The activity-type picker over its view model: save confirms the choice to the item, cancel
 * resets it; both then call onDismiss.
 */
@Composable
internal fun ActivityTypeBottomSheet(
    onDismiss: () -> Unit,
    selectActivityType: BottomSheetItem.SelectActivityType,
    viewModel: ActivityTypeBottomSheetViewModel = hiltViewModel(),
) {
    // Keyed on the item, so init runs on first composition and again only when a different item
    // arrives, not on every recomposition; it gets an empty showBottomSheet callback.
    LaunchedEffect(selectActivityType) { viewModel.init(selectActivityType, showBottomSheet = {}) }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new value recomposes the sheet.
    val activityType by viewModel.currentActivityType.collectAsStateWithLifecycle()
    val allActivityTypes by viewModel.availableActivityTypes.collectAsStateWithLifecycle()
    // The named arguments select the stateless overload rather than recursing into this one.
    ActivityTypeBottomSheet(
        activityType = activityType,
        allActivityTypes = allActivityTypes,
        onActivityTypeSelected = viewModel::onActivityTypeChanged,
        onSaveActivityType = { viewModel.onConfirm(onDismiss) },
        dismissBottomSheet = { viewModel.onReset(onDismiss) },
    )
}

/** The picker's content: a row per activity type with the chosen one marked, cancel and save. */
@Composable
fun ActivityTypeBottomSheet(
    modifier: Modifier = Modifier,
    activityType: ActivityType,
    allActivityTypes: List<ActivityType>,
    onActivityTypeSelected: (ActivityType) -> Unit,
    onSaveActivityType: () -> Unit,
    dismissBottomSheet: () -> Unit,
) {
    // Title, rows and buttons stack with 8 dp between them inside 16 dp of padding.
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.activity_type_sheet_title), style = MaterialTheme.typography.titleLarge)
        // The rows get a plain Modifier, so any modifier given to the sheet applies only to the
        // outer column.
        ActivityTypeDefaultRow(Modifier, activityType, allActivityTypes, onActivityTypeSelected)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = dismissBottomSheet) { Text(stringResource(R.string.activity_type_sheet_cancel)) }
            Button(onClick = onSaveActivityType) { Text(stringResource(R.string.activity_type_sheet_save)) }
        }
    }
}

/**
 * One radio row per entry of allActivityTypes, in list order; the caller must pass a modifier, as
 * there is no default.
 */
@Composable
fun ActivityTypeDefaultRow(
    modifier: Modifier,
    activityType: ActivityType,
    allActivityTypes: List<ActivityType>,
    onActivityTypeSelected: (ActivityType) -> Unit,
) {
    Column(modifier) {
        // The whole row is selectable and reports its own type when tapped. Selection compares by
        // equality with activityType, so exactly one row is marked when the current type is in the
        // list and none otherwise.
        allActivityTypes.forEach { type ->
            Row(
                Modifier.fillMaxWidth().selectable(type == activityType) { onActivityTypeSelected(type) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick = null leaves clicks to the row's selectable modifier, so the radio
                // button and its label form one touch target.
                RadioButton(selected = type == activityType, onClick = null)
                // The label is the type's own string resource, nameRes.
                Text(stringResource(type.nameRes), Modifier.padding(start = 8.dp))
            }
        }
    }
}
