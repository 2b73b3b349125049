/*
 * Shows a dialog editing a pin's name and notes, driven by EditPinViewModel. The pin is loaded
 * into the view model when it changes, typing updates the view model, and each button tells the
 * view model first and the caller after. The dialog draws nothing until the view model holds a
 * state.
 */
package uk.co.norralio.cyrilor.app.feature.pins.screen.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.window.Dialog
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin

/** Edits [pin] in a dialog: its name and notes; saved (then [onSaved]) or deleted, it closes ([onClose]). */
@Composable
fun EditPinScreen(
    pin: Pin,
    editPinViewModel: EditPinViewModel,
    onClose: () -> Unit,
    onSaved: (Pin) -> Unit,
) {
    // Keyed by pin, so recomposing with the same pin keeps the text typed so far, and a different
    // pin resets it.
    LaunchedEffect(pin) { editPinViewModel.onEdit(pin) }
    val state by editPinViewModel.viewState.collectAsStateWithLifecycle()
    // Until onEdit has run, or after the state is cleared, no dialog is drawn.
    val editing = state ?: return
    // Tapping outside clears the view model state and then tells the caller.
    Dialog(onDismissRequest = { editPinViewModel.onClose(); onClose() }) {
        Surface { Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.edit_pin_title))
            OutlinedTextField(
                value = editing.name,
                onValueChange = editPinViewModel::onNameChanged,
                label = { Text(stringResource(R.string.edit_pin_name)) },
                singleLine = true,
            )
            OutlinedTextField(
                value = editing.notes,
                onValueChange = editPinViewModel::onNotesChanged,
                label = { Text(stringResource(R.string.edit_pin_notes)) },
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only a stored pin (one with an id) can be deleted.
                if (editing.pin.id != null) {
                    // onClose runs at once and does not wait for the delete coroutine.
                    TextButton(onClick = { editPinViewModel.onDelete(); onClose() }) { Text(stringResource(R.string.edit_pin_delete)) }
                }
                TextButton(onClick = { editPinViewModel.onClose(); onClose() }) { Text(stringResource(R.string.edit_pin_cancel)) }
                // The caller hears onSaved, then onClose, only after the insert has finished; a
                // blank name disables the button.
                Button(onClick = { editPinViewModel.onSave { onSaved(it); onClose() } }, enabled = editing.canSave) {
                    Text(stringResource(R.string.edit_pin_save))
                }
            }
        } }
    }
}
