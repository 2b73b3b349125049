/*
 * Sends a reset-bearing event through the fragment's mapContract.mapEvent whenever invoked; the
 * Unit argument carries nothing.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.map.extension.emitResetBearingEvent

private class ResetBearingHandler(
    val fragment: TrackingFragment,
) : (Unit) -> Unit {
    override fun invoke(u: Unit) {
        with(fragment) { emitResetBearingEvent(mapContract.mapEvent) }
    }
}
