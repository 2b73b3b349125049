/*
 * Creates a fresh MapState on every invoke, as a zero-argument function.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import pl.solnobex.maps.compose.MapState

class MapStateFactory : () -> MapState {
    override fun invoke(): MapState = MapState()
}
