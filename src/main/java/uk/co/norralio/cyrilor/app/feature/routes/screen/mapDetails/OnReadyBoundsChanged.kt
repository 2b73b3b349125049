/*
 * Publishes each new map bounds to the mini compass view model.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import pl.solnobex.maps.model.Bounds

internal class OnReadyBoundsChanged(
    private val fragment: RouteDetailsMapFragment
) : (Bounds) -> Unit {
    override fun invoke(bounds: Bounds) {
        fragment.miniCompassViewModel.bounds.value = bounds
    }
}
