/*
 * Holds a route marker's name, icon and scale, with the scale defaulting to 1.
 */
package uk.co.norralio.cyrilor.map.route.marker

import pl.solnobex.maps.marker.MarkerIcon
import pl.solnobex.maps.marker.MarkerStyle

data class RouteMarkerStyle(
    override val name: String,
    override val icon: MarkerIcon,
    override val iconSize: Float = 1f,
) : MarkerStyle()
