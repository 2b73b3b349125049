/*
 * Lays out the add-activity sheet as a form bound to AddActivityViewModel: each field shows one of
 * that model's text flows and sends every keystroke back through its change handler, so the typed
 * text lives in the view model rather than in the composable. The save button is enabled by the
 * same canSave check the model repeats when saving. A save ends with an id emitted on the model's
 * added flow, which this sheet turns into onSuccessfullyAddedActivity. The two route rows under
 * the form call onDismiss before their own callback.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.manual

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.utils.CollectFlowEffect
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

/**
 * The add-activity sheet's content: the manual activity form (name, distance, duration;
 * onSuccessfullyAddedActivity once it is saved), then, as an activity may follow a route, the
 * choice to create one or to find one; each choice closes the sheet.
 */
@Composable
fun AddActivityComponent(
    onDismiss: () -> Unit,
    onSuccessfullyAddedActivity: () -> Unit,
    onCreateRouteClicked: () -> Unit,
    onFindRoutesClicked: () -> Unit,
) {
    // The model comes from Hilt, so it is kept by the owning screen rather than rebuilt on each
    // recomposition, and the typed values stay with it.
    val viewModel: AddActivityViewModel = hiltViewModel()
    val name by viewModel.name.collectAsStateWithLifecycle()
    val distance by viewModel.distance.collectAsStateWithLifecycle()
    val duration by viewModel.duration.collectAsStateWithLifecycle()
    // Runs the callback once for each id emitted on added; the id itself is not used here.
    CollectFlowEffect(viewModel.added) { onSuccessfullyAddedActivity() }
    Column(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth(), value = name, onValueChange = viewModel::onNameChanged,
                label = { Text(stringResource(R.string.add_activity_name)) }, singleLine = true,
            )
            // The model multiplies this value by 1000, so it is read as kilometres whatever unit
            // the user otherwise prefers.
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth(), value = distance, onValueChange = viewModel::onDistanceChanged,
                label = { Text(stringResource(R.string.add_activity_distance_km)) }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
            // The number keyboard matches the model's parsing of whole minutes with toLongOrNull;
            // a value such as 1.5 leaves save disabled.
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth(), value = duration, onValueChange = viewModel::onDurationChanged,
                label = { Text(stringResource(R.string.add_activity_duration_minutes)) }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            // canSave is given the collected values, so the button is re-evaluated on every
            // keystroke: distance "5" with duration "0" disables it, "5" with "30" enables it.
            Button(modifier = Modifier.fillMaxWidth(), enabled = viewModel.canSave(distance, duration), onClick = viewModel::onSaveClicked) {
                Text(stringResource(R.string.add_activity_save))
            }
        }
        // Each label resource is paired with its callback; clickable comes before padding, so the
        // whole padded row is the touch target.
        listOf(R.string.saved_add_create_route to onCreateRouteClicked, R.string.saved_find_routes to onFindRoutesClicked)
            .forEach { (name, onClick) ->
                Text(
                    text = stringResource(name),
                    modifier = Modifier.fillMaxWidth().clickable { onDismiss(); onClick() }.padding(16.dp),
                    color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
                    style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
                )
            }
    }
}
