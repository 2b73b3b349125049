package uk.co.norralio.cyrilor.app.feature.pins.screen.details.model

import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.model.map.Coordinates

/** The details sheet of the pin at [coordinates] named [title]; a dismissed sheet stays known but hidden. */
data class PinDetailsViewState(
    val title: String,
    val coordinates: Coordinates,
    val isDismissed: Boolean = false,
) : MapClosableSheetState
