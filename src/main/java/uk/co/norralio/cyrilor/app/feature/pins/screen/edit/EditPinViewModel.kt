/*
 * Keeps one edit at a time in a state flow. onEdit starts it, the change methods copy typed text
 * into it, and onSave, onDelete or onClose end it by setting it to null.
 */
package uk.co.norralio.cyrilor.app.feature.pins.screen.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin
import uk.co.norralio.cyrilor.app.feature.pins.model.toEntity
import uk.co.norralio.cyrilor.app.feature.pins.screen.edit.model.EditPinViewState
import uk.co.norralio.pins.repository.local.dao.PinsDao

/** Edits one pin's name and notes; saving stores it (a pin with no id becomes a new one), deleting takes it off the device. */
class EditPinViewModel(
    private val pinsDao: PinsDao,
    private val dispatcher: CoroutineDispatcher,
    private val currentTime: () -> Long = System::currentTimeMillis,
) : ViewModel() {
    /**
     * Null means nothing is being edited.
     */
    private val mutableViewState = MutableStateFlow<EditPinViewState?>(null)
    /** The pin being edited, or null. */
    val viewState: StateFlow<EditPinViewState?> = mutableViewState.asStateFlow()

    fun onEdit(pin: Pin) {
        mutableViewState.value = EditPinViewState(pin)
    }

    /**
     * update on a null state leaves it null, so typing after a close is ignored.
     */
    fun onNameChanged(name: String) = mutableViewState.update { it?.copy(name = name) }

    fun onNotesChanged(notes: String) = mutableViewState.update { it?.copy(notes = notes) }

    fun onClose() {
        mutableViewState.value = null
    }

    fun onSave(onSaved: (Pin) -> Unit = {}) {
        // A blank name returns without saving.
        val state = mutableViewState.value?.takeIf { it.canSave } ?: return
        // Text is trimmed and blank notes are stored as null, e.g. "  Cafe " becomes "Cafe".
        val pin = state.pin.copy(name = state.name.trim(), notes = state.notes.trim().ifEmpty { null })
        viewModelScope.launch {
            val id = withContext(dispatcher) { pinsDao.insert(pin.toEntity(currentTime())) }
            mutableViewState.value = null
            // The callback gets the pin with the id returned by insert.
            onSaved(pin.copy(id = id))
        }
    }

    fun onDelete() {
        val pin = mutableViewState.value?.pin ?: return
        viewModelScope.launch {
            // For a pin with no id nothing is deleted, but the edit still ends.
            if (pin.id != null) withContext(dispatcher) { pinsDao.delete(pin.toEntity(currentTime())) }
            mutableViewState.value = null
        }
    }
}
