/*
 * Holds the legends sheet as one nullable value. show() loads the legends and publishes them,
 * dismissal publishes null, and the UI reads only the read-only flow.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.legends

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.norralio.cyrilor.app.feature.map.domain.legend.GetMapLegendsUseCase
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.MapLegendsViewState

/** The map legends sheet of a map screen: the legends while it is open, else null. */
class MapLegendsViewModel(private val getMapLegendsUseCase: GetMapLegendsUseCase) : ViewModel() {
    /**
     * Only this class writes the state.
     */
    private val legends = MutableStateFlow<MapLegendsViewState?>(null)
    val mapLegendsFlow: StateFlow<MapLegendsViewState?> = legends.asStateFlow()

    fun show() {
        // The use case runs again on every show, synchronously on the caller's thread, so
        // reopening the sheet reloads the legends.
        legends.value = MapLegendsViewState(getMapLegendsUseCase())
    }

    fun onMapLegendsDismissed() {
        legends.value = null
    }
}
