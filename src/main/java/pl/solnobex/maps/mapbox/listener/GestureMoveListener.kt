package pl.solnobex.maps.mapbox.listener

/**
 * A listener of the user's move (pan) gestures on the map. [onMove] runs while the map is dragged;
 * [onMoveBegin] runs when a drag starts, with the gesture's focal point in screen pixels, and
 * answers whether it consumed the gesture (true stops the map from moving); [onMoveEnd] runs when
 * the drag ends.
 */
class GestureMoveListener(
    val onMove: () -> Unit,
    val onMoveBegin: (x: Float, y: Float) -> Boolean,
    val onMoveEnd: () -> Unit = {},
) {
    /** A listener with a handler for the gesture's end instead of its start. */
    constructor(onMove: () -> Unit, onMoveEnd: () -> Unit) : this(onMove, { _, _ -> false }, onMoveEnd)
}
