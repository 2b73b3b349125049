/*
 * Fallback marker style: the pin drawable shown at 1.5 times its size.
 */
package pl.solnobex.maps.marker

import pl.solnobex.maps.R

object DefaultMarkerStyle : MarkerStyle() {
    override val name: String get() = "default_marker_style"
    override val icon: DrawableMarkerIcon = DrawableMarkerIcon(R.drawable.ic_pin)
    override val iconSize: Float get() = 1.5f
}
