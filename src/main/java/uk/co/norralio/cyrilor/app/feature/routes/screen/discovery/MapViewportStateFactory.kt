/*
 * Creates a fresh MapViewportState on every invoke, as a zero-argument function.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import pl.solnobex.maps.compose.animation.MapViewportState

class MapViewportStateFactory : () -> MapViewportState {
    override fun invoke(): MapViewportState = MapViewportState()
}
