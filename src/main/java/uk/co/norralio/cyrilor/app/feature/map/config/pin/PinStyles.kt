package uk.co.norralio.cyrilor.app.feature.map.config.pin

import pl.solnobex.maps.marker.DrawableMarkerIcon
import pl.solnobex.maps.marker.MarkerStyle
import uk.co.norralio.cyrilor.R

object PinStyles {

    /**
     * The pin dropped on the map by a long press or a search result.
     */
    val pinStyle: MarkerStyle = object : MarkerStyle() {
        override val name: String = "dropped_pin"
        override val icon = DrawableMarkerIcon(R.drawable.ic_pin)
        override val iconSize: Float = 1f
    }
}
