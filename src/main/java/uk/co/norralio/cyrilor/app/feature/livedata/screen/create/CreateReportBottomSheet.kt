/*
 * Draws the report sheet from CreateReportViewModel's two state flows and sends each user action
 * back to it. The sheet shows only while the view model is creating a report and holds a report
 * state; dismissing it calls onReportClosed, which clears both. Each category is one selectable
 * row, the text field shows only for OTHER, and the state's canSend enables the send button.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.screen.create

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.compose.sheet.OsMaterialModalBottomSheet
import uk.co.norralio.model.livedata.PathConditionCategory
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator

/** The sheet of a report under way on the screen's CreateReportViewModel: pick a category, add text, send; closing it ends the report. */
@Composable
fun CreateReportBottomSheet(@Suppress("UNUSED_PARAMETER") navigator: Navigator) {
    val viewModel: CreateReportViewModel = hiltViewModel()
    val isCreatingReport by viewModel.isCreatingReport.collectAsStateWithLifecycle()
    val report by viewModel.reportState.collectAsStateWithLifecycle()
    // Copied to a local because a delegated property cannot be smart cast, so the null check below
    // would not make it non-null.
    val state = report
    // Both are reset together by onReportClosed, so after a send or a dismissal the sheet leaves
    // the composition.
    if (isCreatingReport && state != null) {
        OsMaterialModalBottomSheet(onDismissRequest = viewModel::onReportClosed) {
            Text(stringResource(R.string.create_report_title), Modifier.padding(16.dp))
            state.categories.forEach { category ->
                Row(
                    Modifier.fillMaxWidth().selectable(state.category == category) { viewModel.onCategorySelected(category) }.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The click is left to the row's selectable, so the whole row, not just the
                    // radio, picks the category.
                    RadioButton(selected = state.category == category, onClick = null)
                    Text(stringResource(category.title()), Modifier.padding(start = 8.dp))
                }
            }
            // Switching to another category hides the field but keeps otherText in state;
            // onSendClicked sends it only for OTHER.
            if (state.category == PathConditionCategory.OTHER) {
                OutlinedTextField(
                    value = state.otherText,
                    onValueChange = viewModel::onOtherTextChanged,
                    label = { Text(stringResource(R.string.create_report_other_hint)) },
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                )
            }
            // Disabled until the location is known (a report opened with null waits for the
            // device's location), a category is picked, and OTHER has non-blank text.
            Button(onClick = viewModel::onSendClicked, enabled = state.canSend, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.create_report_send))
            }
        }
    }
}

/** The name a category shows under. */
fun PathConditionCategory.title(): Int = when (this) {
    // No else branch, so a category added to the enum stops this from compiling until it gets a
    // string here.
    PathConditionCategory.NO_VISIBLE_FOOTPATH -> R.string.path_condition_no_visible_footpath
    PathConditionCategory.FALLEN_TREE -> R.string.path_condition_fallen_tree
    PathConditionCategory.FLOODING -> R.string.path_condition_flooding
    PathConditionCategory.MUDDY -> R.string.path_condition_muddy
    PathConditionCategory.OVERGROWN -> R.string.path_condition_overgrown
    PathConditionCategory.BLOCKED_PATH -> R.string.path_condition_blocked_path
    PathConditionCategory.ANIMALS -> R.string.path_condition_animals
    PathConditionCategory.OTHER -> R.string.path_condition_other
}
