// Stand-in for the Mapbox Maps v11 gestures plugin (renderer not served): the map's click and long-click
// listeners, told the point under the finger by the stand-in MapView.
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

fun interface OnMapLongClickListener {
    fun onMapLongClick(point: Point): Boolean
}

/** A listener of the map's move (pan) gestures; the stand-in view makes none, so it is only kept. */
fun interface OnMoveListener {
    fun onMove()
}

/** The gestures of one map view: its click and long-click listeners, in the order they were added. */
class GesturesPlugin internal constructor() {
    internal val clickListeners = ArrayList<OnMapClickListener>()
    internal val longClickListeners = ArrayList<OnMapLongClickListener>()

    fun addOnMapClickListener(listener: OnMapClickListener) { clickListeners += listener }
    fun removeOnMapClickListener(listener: OnMapClickListener) { clickListeners -= listener }
    fun addOnMapLongClickListener(listener: OnMapLongClickListener) { longClickListeners += listener }
    fun removeOnMapLongClickListener(listener: OnMapLongClickListener) { longClickListeners -= listener }
    internal val moveListeners = ArrayList<OnMoveListener>()
    fun addOnMoveListener(listener: OnMoveListener) { moveListeners += listener }
    fun removeOnMoveListener(listener: OnMoveListener) { moveListeners -= listener }

    /** A listener that answers true has handled the click; the later ones are not told. */
    internal fun click(point: Point) = clickListeners.toList().any { it.onMapClick(point) }
    internal fun longClick(point: Point) = longClickListeners.toList().any { it.onMapLongClick(point) }
}

val MapView.gestures: GesturesPlugin get() = gesturesPlugin

fun MapView.addOnMoveListener(listener: OnMoveListener) = gesturesPlugin.addOnMoveListener(listener)
fun MapView.removeOnMoveListener(listener: OnMoveListener) = gesturesPlugin.removeOnMoveListener(listener)
