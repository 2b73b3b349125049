package uk.co.norralio.cyrilor.app.feature.map.screen.component.compass

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import pl.solnobex.maps.model.Bounds

/** The mini compass of a map screen's top bar; it shows the map's bearing, which the map controls hold. */
class MiniCompassViewModel : ViewModel() {
    private val compassClicks = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Taps of the mini compass: the screen's map turns north up. */
    val compassClicked: SharedFlow<Unit> = compassClicks.asSharedFlow()

    /** The area the screen's map shows, as the map reports it (null before it has). */
    val bounds = MutableStateFlow<Bounds?>(null)

    fun onCompassClicked() {
        compassClicks.tryEmit(Unit)
    }
}
