package uk.co.norralio.cyrilor.app.feature.pins.screen.details.model

import uk.co.norralio.cyrilor.app.feature.pins.model.Pin
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.model.map.Coordinates

/** The details sheet of [pin] (a saved pin, or a place not saved yet: no id) with its [actions]; a dismissed sheet stays known but hidden. */
data class PinDetailsViewState(
    val pin: Pin,
    val actions: List<LocationAction>,
    val isDismissed: Boolean = false,
) : MapClosableSheetState {
    val title: String get() = pin.name
    val coordinates: Coordinates get() = pin.coordinates
}
