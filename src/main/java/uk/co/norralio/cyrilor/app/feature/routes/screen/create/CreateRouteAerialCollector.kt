/*
 * Wraps every aerial 3D state it receives, null included, in an Aerial3D map event and emits it on
 * the fragment's map event flow, suspending until that emit returns.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.model.aerial.Aerial3DState

internal class CreateRouteAerialCollector(private val fragment: CreateRouteFragment) : FlowCollector<Aerial3DState?> {
    override suspend fun emit(value: Aerial3DState?) {
        fragment.mapContract.mapEvent.emit(MapEvent.Aerial3D(value))
    }
}
