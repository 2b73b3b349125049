package uk.co.norralio.map.tracker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.norralio.map.model.LocationMode

/**
 * Holds the map's location mode for the screens that share it; it starts at [LocationMode.None].
 */
class LocationModeProvider {
    private val modeState = MutableStateFlow(LocationMode.None)

    val mode: StateFlow<LocationMode> = modeState.asStateFlow()

    fun setMode(mode: LocationMode) {
        modeState.value = mode
    }
}
