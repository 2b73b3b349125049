/*
 * Stores newly reported map bounds for the mini compass. It also converts them with toBounds into
 * the bounds type that the location search uses.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import pl.solnobex.maps.model.Bounds
import uk.co.norralio.cyrilor.app.feature.offline.util.extension.BoundsExtensions.toBounds

internal class OnReadyBoundsListener(
    private val fragment: MapsFragment
) {
    operator fun invoke(it: Bounds) {
        fragment.miniCompassViewModel.bounds.value = it
        fragment.locationSearchViewModel.setSearchBounds(it.toBounds())
    }
}
