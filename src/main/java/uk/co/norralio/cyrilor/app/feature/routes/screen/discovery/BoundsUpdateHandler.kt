/*
 * Map bounds callback that hands each new visible bounds straight to the discovery view model.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import pl.solnobex.maps.model.Bounds

class BoundsUpdateHandler(private val fragment: RoutesFragment) : (Bounds) -> Unit {
    override fun invoke(bounds: Bounds) {
        fragment.discoveryViewModel.onBoundsUpdated(bounds)
    }
}
