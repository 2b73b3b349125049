/*
 * Marker style for the dropped pin whose defaults name it pin-source and draw the dropped-pin
 * drawable at scale 1.0.
 */
package uk.co.norralio.cyrilor.home.pin

import pl.solnobex.maps.marker.DrawableMarkerIcon
import pl.solnobex.maps.marker.MarkerIcon
import pl.solnobex.maps.marker.MarkerStyle
import uk.co.norralio.cyrilor.R

data class PinLayerItem(
    override val name: String = "pin-source",
    override val icon: MarkerIcon = DrawableMarkerIcon(R.drawable.ic_osmap_dropped_pin),
    override val iconSize: Float = 1.0f
) : MarkerStyle()
