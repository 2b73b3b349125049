/*
 * Collects the fragment's aerial 3D state flow, passing each value to a collector that relays it
 * to the map.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

internal class AerialStateObserver(private val fragment: CreateRouteFragment) {
    suspend operator fun invoke() {
        fragment.mapControlViewModel.aerial3DState.collect(CreateRouteAerialCollector(fragment))
    }
}
