/*
 * Passes each aerial 3D state from the map control view model to the map as an Aerial3D event.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import uk.co.norralio.map.compose.contract.MapEvent

internal suspend fun observeAerial3D(fragment: MapsFragment) {
    // Collection runs while the view lifecycle is at least CREATED. It is cancelled when the
    // lifecycle drops below that and restarts when it returns.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment.mapControlViewModel.aerial3DState.collect { state ->
            fragment.mapContract.mapEvent.emit(MapEvent.Aerial3D(state))
        }
    }
}
