/*
 * On each bounds change, feeds the raw bounds to the mini compass and a converted form to location
 * search.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import pl.solnobex.maps.model.Bounds
import uk.co.norralio.cyrilor.app.feature.offline.util.extension.BoundsExtensions.toBounds

class OnBoundsChanged(private val fragment: RoutesFragment) : (Bounds) -> Unit {
    override fun invoke(bounds: Bounds) {
        fragment.miniCompassViewModel.bounds.value = bounds
        fragment.locationSearchViewModel.setSearchBounds(bounds.toBounds())
    }
}
