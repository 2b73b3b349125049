/*
 * Resets the map bearing on each Unit event, using the fragment and its map contract's event
 * source.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.cyrilor.app.feature.map.extension.MapContractExtensions

internal class CreateRouteFragmentSetupObservers31(
    val fragment: CreateRouteFragment,
) : (Unit) -> Unit {
    override fun invoke(value: Unit) { MapContractExtensions.resetBearing(fragment, fragment.mapContract.mapEvent) }
}
