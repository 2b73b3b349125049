/*
 * Forwards the map control view model's aerial 3D state to the map as Aerial3D events for as long
 * as the view lifecycle lasts.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import uk.co.norralio.map.compose.contract.MapEvent

internal class SetupObserversRepeatOnLifecycle(
    private val fragment: RouteDetailsMapFragment
) {
    suspend operator fun invoke() {
        // Collection starts once the view lifecycle reaches CREATED and is cancelled when it drops
        // below it.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.mapControlViewModel.aerial3DState.collect { state ->
                fragment.mapContract.mapEvent.emit(MapEvent.Aerial3D(state))
            }
        }
    }
}
