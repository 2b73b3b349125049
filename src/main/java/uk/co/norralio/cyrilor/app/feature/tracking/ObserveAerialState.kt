/*
 * Relays aerial 3D state changes from the map control view model to the map as events.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import uk.co.norralio.map.compose.contract.MapEvent

/**
 * Suspends until the view lifecycle is destroyed, and collects only while that lifecycle is at
 * least created.
 */
suspend fun TrackingFragment.observeAerialState() = viewLifecycleOwner.repeatOnLifecycle(
    Lifecycle
        .State
        .CREATED
) {
    mapControlViewModel.aerial3DState.collect {
        mapContract.mapEvent.emit(MapEvent.Aerial3D(aerial3DState = it))
    }
}
