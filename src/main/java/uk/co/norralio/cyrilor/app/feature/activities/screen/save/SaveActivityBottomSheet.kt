/*
 * Hosts the save form for a recorded activity. The composable hands the activity to its view
 * model, reports the screen view, and turns the view model's navigation events into the caller's
 * two callbacks. The form is drawn only once the view model has built a view state. Every edit and
 * button goes straight to a view model method, which validates and updates that state, so the
 * sheet keeps no form state of its own.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.save

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.compose.textField.OsTextField
import uk.co.norralio.material.utils.CollectFlowEffect
import uk.co.norralio.model.activity.Activity
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.model.SaveActivityNavigation
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.model.SaveActivityViewState
import uk.co.norralio.cyrilor.app.feature.analytics.extension.LocalAnalyticsService

/**
 * The sheet that saves a recorded [activity]: its statistics, a name and notes. [onDismiss] gets
 * the saved activity's id; [onBack] closes the sheet without saving.
 */
@Composable
fun SaveActivityBottomSheet(
    screenProps: AnalyticsScreenProps,
    activity: Activity,
    onBack: () -> Unit,
    onDismiss: (Long) -> Unit,
) {
    // hiltViewModel returns the same instance across recompositions, so the user's edits persist
    // while the sheet is shown.
    val viewModel: SaveActivityViewModel = hiltViewModel()
    val analyticsService = LocalAnalyticsService.current
    // Keyed on both values, so the screen view is reported again only when the props or the
    // service change; with no service present, nothing is tracked.
    LaunchedEffect(screenProps, analyticsService) { analyticsService?.trackScreen(screenProps) }
    // Reruns only when an unequal activity is passed, and setActivity also ignores an equal one,
    // so the user's edits are not reset.
    LaunchedEffect(activity) { viewModel.setActivity(activity) }
    // Saved hands its local id to onDismiss; any other event, such as the Close sent by the cancel
    // button, calls onBack.
    CollectFlowEffect(viewModel.navigation) { navigation ->
        when (navigation) {
            is SaveActivityNavigation.Saved -> onDismiss(navigation.localId)
            else -> onBack()
        }
    }
    // Null until setActivity's coroutine has read the unit and built the state, so the sheet draws
    // nothing until then.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    viewState?.let { SaveActivityBottomSheetContent(it, viewModel) }
}

@Composable
private fun SaveActivityBottomSheetContent(viewState: SaveActivityViewState, viewModel: SaveActivityViewModel) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(viewState.title))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(viewState.elapsedDistance)
            Text(viewState.elapsedTime)
            Text(viewState.speed)
        }
        // Text and error both come from the view state; onNameChanged revalidates on every
        // keystroke.
        OsTextField(
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.save_activity_name)) },
            isError = viewState.nameError != null,
            text = viewState.name,
            onValueChange = viewModel::onNameChanged,
        )
        // Shown only while the name is blank or over the length limit.
        viewState.nameError?.let { Text(errorText(it)) }
        OsTextField(
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.save_activity_notes)) },
            singleLine = false,
            isError = viewState.notesError != null,
            text = viewState.description,
            onValueChange = viewModel::onDescriptionChanged,
        )
        // Shown only while the notes are over the length limit.
        viewState.notesError?.let { Text(errorText(it)) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OsTextButton(text = stringResource(R.string.cancel), onClick = viewModel::onCloseClicked)
            // Disabled while either field is invalid or a save is running, so a second tap cannot
            // start a second save; save checks the same two flags again.
            OsButton(
                text = stringResource(R.string.save_activity_save),
                enabled = viewState.saveEnabled && !viewState.isSaveInProgress,
                onClick = viewModel::save,
            )
        }
    }
}

@Composable
private fun errorText(error: SaveActivityViewState.ValidationError): String = when (error) {
    // Turns each validation error into its message; TextTooLong fills in the current length and
    // the limit, e.g. 2010 and 2000 for overlong notes.
    SaveActivityViewState.ValidationError.NameRequired -> stringResource(R.string.save_activity_name_required)
    is SaveActivityViewState.ValidationError.TextTooLong -> stringResource(R.string.save_activity_text_too_long, error.count, error.maximum)
}
