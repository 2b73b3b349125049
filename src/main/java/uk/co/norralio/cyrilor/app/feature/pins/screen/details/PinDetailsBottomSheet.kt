/*
 * Draws a pin's details sheet from a PinDetailsViewState and sends each press back to
 * PinDetailsViewModel. The close button only marks the sheet dismissed, and each action button
 * passes its LocationAction to onActionClicked. The list of actions comes from the state, so this
 * code draws whatever GetPinActionsUseCase chose.
 */
package uk.co.norralio.cyrilor.app.feature.pins.screen.details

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
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

/** The details sheet of a pin or place: its name, notes and coordinates, its actions and a close button. */
@Composable
fun PinDetailsBottomSheet(
    viewState: PinDetailsViewState,
    @Suppress("UNUSED_PARAMETER") bottomSheetState: OsMaterialBottomSheetState? = null,
    @Suppress("UNUSED_PARAMETER") setMinimumHeight: (Float) -> Unit = {},
    pinDetailsViewModel: PinDetailsViewModel = hiltViewModel(),
) {
    // Top to bottom: the title row with close, the optional notes, the coordinates, then one
    // button per action.
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(viewState.title, Modifier.weight(1f))
            // Dismissing keeps the pin in the view model's state with isDismissed set; it does not
            // clear it.
            TextButton(onClick = pinDetailsViewModel::onPinDetailsDismissed) { Text(stringResource(R.string.toast_message_generic_close)) }
        }
        // A pin without notes shows no notes line.
        viewState.pin.notes?.let { Text(it) }
        // Five decimals, e.g. 51.501234 and -0.141899 show as 51.50123, -0.14190; format uses the
        // default locale, so the decimal separator follows it.
        Text("%.5f, %.5f".format(viewState.coordinates.latitude, viewState.coordinates.longitude))
        Row {
            // A place with no id gets Save, and a stored pin gets Delete and Report.
            viewState.actions.forEach { action ->
                TextButton(onClick = { pinDetailsViewModel.onActionClicked(action) }) { Text(stringResource(action.titleRes)) }
            }
        }
    }
}
