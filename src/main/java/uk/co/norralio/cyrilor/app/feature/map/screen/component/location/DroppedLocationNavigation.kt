/*
 * Lists the one-off outcomes the dropped-location sheet sends out: directions or a route to a
 * point, a link to share, or cancelling the pin.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.location

import uk.co.norralio.model.map.Coordinates

sealed class DroppedLocationNavigation {
    data class GetDirections(val coordinates: Coordinates) : DroppedLocationNavigation()
    data class CreateRoute(val coordinates: Coordinates) : DroppedLocationNavigation()
    data class Share(val url: String) : DroppedLocationNavigation()

    /** The dropped location was given up: its pin goes. */
    data object Cancelled : DroppedLocationNavigation()
}
