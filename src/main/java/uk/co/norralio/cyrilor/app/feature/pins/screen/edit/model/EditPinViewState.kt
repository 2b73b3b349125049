package uk.co.norralio.cyrilor.app.feature.pins.screen.edit.model

import uk.co.norralio.cyrilor.app.feature.pins.model.Pin

/** The pin being edited with the name and notes typed so far; a pin needs a name to be saved. */
data class EditPinViewState(
    val pin: Pin,
    val name: String = pin.name,
    val notes: String = pin.notes.orEmpty(),
) {
    val canSave: Boolean get() = name.isNotBlank()
}
