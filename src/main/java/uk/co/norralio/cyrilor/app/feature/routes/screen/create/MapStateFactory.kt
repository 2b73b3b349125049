/*
 * Creates a new MapState with no arguments each time it is invoked.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import pl.solnobex.maps.compose.MapState

class MapStateFactory : () -> MapState {
    override fun invoke(): MapState = MapState()
}
