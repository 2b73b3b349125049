/*
 * A no-argument factory function value that builds a new MapState on each call.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import pl.solnobex.maps.compose.MapState

class MapStateInitializer : () -> MapState {
    override fun invoke() = MapState()
}
