/*
 * Marker style for the home location whose defaults name it home-location-source and draw the home
 * circle drawable at scale 1.0.
 */
package uk.co.norralio.cyrilor.home.pin

import pl.solnobex.maps.marker.DrawableMarkerIcon
import pl.solnobex.maps.marker.MarkerIcon
import pl.solnobex.maps.marker.MarkerStyle
import uk.co.norralio.cyrilor.R

data class HomePinLayer(
    override val name: String = "home-location-source",
    override val icon: MarkerIcon = DrawableMarkerIcon(drawableRes = R.drawable.ic_home_location_circle),
    override val iconSize: Float = 1.0f
) : MarkerStyle()
