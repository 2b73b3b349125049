/*
 * Picks one of the eight supplied styles by layer name. Matching is exact and case-sensitive, and
 * any unknown name, including an empty one, falls back to the standard style instead of failing.
 */
package uk.co.norralio.cyrilor.mapbox.style

interface StyleFactory {

    companion object {

        fun createFromLayerName(
            layer: String,
            standard: OsStyle,
            night: OsStyle,
            aerial: OsStyle,
            greenspace: OsStyle,
            leisure: OsStyle,
            leisure25k: OsStyle,
            leisure50k: OsStyle,
            offroadRouting: OsStyle,
        ): OsStyle {
            // A new layer needs both a parameter and a branch here. Without them it quietly shows
            // the standard style.
            return when (layer) {
                "standard" -> standard
                "night" -> night
                "aerial" -> aerial
                "greenspace" -> greenspace
                "leisure" -> leisure
                "leisure_25k" -> leisure25k
                "leisure_50k" -> leisure50k
                "offroad_routing" -> offroadRouting
                else -> standard
            }
        }
    }
}
