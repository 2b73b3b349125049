package uk.co.norralio.cyrilor.app.feature.map.screen.component

/** How the maps screen's record button shows: with its label, as an icon only, or not at all. */
sealed interface RecordButtonState {
    data object Expanded : RecordButtonState

    data object Collapsed : RecordButtonState

    data object Hidden : RecordButtonState
}
