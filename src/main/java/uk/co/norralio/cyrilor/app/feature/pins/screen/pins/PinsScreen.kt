/*
 * Shows the pins saved on this device as a list filtered by the search text, with an empty state
 * when nothing matches. State comes from PinsViewModel, and the pin being edited is local UI
 * state: tapping a row sets it, which opens EditPinScreen with the shared EditPinViewModel, and
 * closing the dialog clears it. Saved events are acknowledged at once and not otherwise acted on.
 */
package uk.co.norralio.cyrilor.app.feature.pins.screen.pins

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin
import uk.co.norralio.cyrilor.app.feature.pins.screen.edit.EditPinScreen
import uk.co.norralio.cyrilor.app.feature.pins.screen.edit.EditPinViewModel
import uk.co.norralio.cyrilor.app.feature.saved.model.SavedEvent
import uk.co.norralio.cyrilor.app.feature.saved.navigation.SavedNavigation
import uk.co.norralio.material.component.OsEmptyState

/**
 * The Saved screen's page of the pins saved on this device whose name holds [searchClause]; a pin
 * opens its edit dialog (name, notes, delete).
 */
@Composable
fun PinsScreen(
    searchClause: String,
    event: SavedEvent?,
    onEventFinished: () -> Unit,
    navigate: (SavedNavigation) -> Unit,
    pinsViewModel: PinsViewModel = hiltViewModel(),
    editPinViewModel: EditPinViewModel = hiltViewModel(),
) {
    val state by pinsViewModel.viewState.collectAsStateWithLifecycle()
    // The pin whose edit dialog is open; it is reset when the screen leaves composition.
    var editing by remember { mutableStateOf<Pin?>(null) }
    // Any new event is reported finished straight away.
    LaunchedEffect(event) { if (event != null) onEventFinished() }
    // The match is case-insensitive on the trimmed text, and an empty clause keeps every pin,
    // because contains("") is true.
    val shown = state.pins.filter { it.name.contains(searchClause.trim(), ignoreCase = true) }
    Box(modifier = Modifier.fillMaxSize()) {
        // The empty state waits until loading ends, so while loading with no pins an empty list is
        // shown instead.
        if (!state.isLoading && shown.isEmpty()) {
            OsEmptyState(
                modifier = Modifier.align(Alignment.Center),
                title = stringResource(R.string.saved_pins_empty_title),
                description = stringResource(R.string.saved_pins_empty_description),
            )
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Rows are keyed by the pin's id, and a pin without one gets the key 0.
                items(shown, key = { it.id ?: 0L }) { pin ->
                    Column(modifier = Modifier.fillMaxWidth().clickable { editing = pin }.padding(16.dp)) {
                        Text(text = pin.name)
                        // A pin without notes shows only its name.
                        pin.notes?.let { Text(text = it) }
                    }
                }
            }
        }
    }
    // The list is not changed here after a save; it shows whatever pinsViewModel's state holds.
    editing?.let { pin ->
        EditPinScreen(pin = pin, editPinViewModel = editPinViewModel, onClose = { editing = null }, onSaved = {})
    }
}
