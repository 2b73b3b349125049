/*
 * Relays each aerial 3D state from the control view model to the map as a map event.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.map.compose.contract.MapEvent

suspend fun RoutesFragment.observeAerial3D() {
    mapControlViewModel.aerial3DState.collect { aerial3DState ->
        mapContract.mapEvent.emit(MapEvent.Aerial3D(aerial3DState))
    }
}
