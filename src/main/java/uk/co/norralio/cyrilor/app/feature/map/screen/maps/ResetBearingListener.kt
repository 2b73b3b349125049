/*
 * Turns each Unit signal into a reset-bearing event on the fragment's map event stream, ignoring
 * the signal itself.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.cyrilor.app.feature.map.extension.MapContractExtensions

internal class ResetBearingListener(private val fragment: MapsFragment) {
    operator fun invoke(unit: Unit) {
        MapContractExtensions.emitResetBearingEvent(fragment, fragment.mapContract.mapEvent)
    }
}
