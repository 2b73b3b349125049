package uk.co.norralio.map.compose.contract

import pl.solnobex.maps.model.MapInsets
import uk.co.norralio.model.aerial.Aerial3DState

/**
 * One-off commands from a screen to its map.
 */
sealed class MapEvent {
    /** Turns the map back to north up. */
    object ResetBearing : MapEvent()

    /** Moves the camera back to the bounds the screen shows. */
    object ResetBounds : MapEvent()

    /** Moves the camera back to the coordinates the screen shows. */
    object ResetCoordinates : MapEvent()

    /** Keeps [insets] clear of map content, e.g. under sheets and bars. */
    data class ApplyInsets(val insets: MapInsets) : MapEvent()

    /** Shows the terrain in 3D or flat, as [aerial3DState] says (null: flat). */
    data class Aerial3D(val aerial3DState: Aerial3DState?) : MapEvent()
}

/** The user's gestures on the map, as a screen reports them: a move began, or the camera came to rest after it. */
sealed class MapInteractionEvent : MapEvent() {
    object ScrollStart : MapInteractionEvent()

    object ScrollEnd : MapInteractionEvent()
}
