/*
 * Emits a reset bearing event on the map contract's event stream each time it is called.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import uk.co.norralio.cyrilor.app.feature.map.extension.MapContractExtensions

internal class SetupObserversResetBearing(
    private val fragment: RouteDetailsMapFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        MapContractExtensions.emitResetBearingEvent(fragment, fragment.mapContract.mapEvent)
    }
}
