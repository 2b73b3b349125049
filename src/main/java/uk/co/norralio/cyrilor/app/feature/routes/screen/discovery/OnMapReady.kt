/*
 * Tells the map control view model when the map reports it is ready.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

class OnMapReady(private val fragment: RoutesFragment) : () -> Unit {
    override fun invoke() {
        fragment.mapControlViewModel.onMapReady()
    }
}
