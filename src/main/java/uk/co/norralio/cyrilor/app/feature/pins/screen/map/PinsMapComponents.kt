package uk.co.norralio.cyrilor.app.feature.pins.screen.map

import androidx.compose.runtime.Composable
import pl.solnobex.maps.compose.MapState
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapButton
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState

/** The saved [pins] on the map: the map stand-in draws no markers, so each pin is a labelled button; a press selects it. */
@Composable
fun PinsMapComponents(
    @Suppress("UNUSED_PARAMETER") mapState: MapState,
    pins: List<Pin>,
    @Suppress("UNUSED_PARAMETER") pinDetailsViewState: PinDetailsViewState?,
    onPinLongClick: (Pin) -> Unit,
) {
    pins.forEach { pin -> MapButton(pin.name) { onPinLongClick(pin) } }
}
