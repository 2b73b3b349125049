/*
 * Factory function that returns a new default MapState on every invoke.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import pl.solnobex.maps.compose.MapState

class MapStateInitializer : () -> MapState {
    override fun invoke() = MapState()
}
