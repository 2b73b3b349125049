/*
 * Limits location search to a given map area by converting the map library's bounds into the app's
 * bounds type and setting them on the search view model.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.cyrilor.app.feature.offline.util.extension.BoundsExtensions

internal class BoundsSearchHandler(private val fragment: CreateRouteFragment) :
    Function1<pl.solnobex.maps.model.Bounds, Unit> {
    override fun invoke(bounds: pl.solnobex.maps.model.Bounds) {
        val locationSearchViewModel = fragment.locationSearchViewModel.value
        locationSearchViewModel.setSearchBounds(with(BoundsExtensions) { bounds.toBounds() })
    }
}
