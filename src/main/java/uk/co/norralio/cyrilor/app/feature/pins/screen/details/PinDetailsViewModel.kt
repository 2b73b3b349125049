package uk.co.norralio.cyrilor.app.feature.pins.screen.details

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.navigation.PinDetailsNavigation

/** The pins shown on a map screen and the details sheet of the one opened. */
class PinDetailsViewModel : ViewModel() {
    private val details = MutableStateFlow<PinDetailsViewState?>(null)
    /** The open pin's details, or null. */
    val pinDetails: StateFlow<PinDetailsViewState?> = details.asStateFlow()

    private val pinList = MutableStateFlow<List<PinDetailsViewState>>(emptyList())
    /** The pins drawn on the map. */
    val pins: StateFlow<List<PinDetailsViewState>> = pinList.asStateFlow()

    private val navigation = MutableSharedFlow<PinDetailsNavigation>(extraBufferCapacity = 1)
    val navigationEvent: SharedFlow<PinDetailsNavigation> = navigation.asSharedFlow()

    fun onPinClicked(pin: PinDetailsViewState) {
        details.value = pin
    }

    fun onPinDetailsDismissed() = details.update { it?.copy(isDismissed = true) }
}
