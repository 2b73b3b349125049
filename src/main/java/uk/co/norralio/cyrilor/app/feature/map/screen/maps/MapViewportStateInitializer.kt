/*
 * Factory function that returns a new default MapViewportState on every invoke.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import pl.solnobex.maps.compose.animation.MapViewportState

class MapViewportStateInitializer : () -> MapViewportState {
    override fun invoke() = MapViewportState()
}
