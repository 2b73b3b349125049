package uk.co.norralio.cyrilor.app.feature.pins.screen.pins.model

import uk.co.norralio.cyrilor.app.feature.pins.model.Pin

/** The saved pins page: the device's pins, or loading until the store first answers. */
data class PinsViewState(
    val pins: List<Pin> = emptyList(),
    val isLoading: Boolean = true,
)
