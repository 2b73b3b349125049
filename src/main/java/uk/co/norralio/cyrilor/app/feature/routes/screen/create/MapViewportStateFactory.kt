/*
 * Creates a new MapViewportState with no arguments each time it is invoked, as a function.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import pl.solnobex.maps.compose.animation.MapViewportState

class MapViewportStateFactory : () -> MapViewportState {
    override fun invoke(): MapViewportState = MapViewportState()
}
