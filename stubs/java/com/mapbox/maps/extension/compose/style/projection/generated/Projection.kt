// Stand-in for Mapbox Maps v11 compose Projection (renderer not served): the map projection by style-spec name.
package com.mapbox.maps.extension.compose.style.projection.generated

data class Projection(val name: String?) {
    companion object {
        @JvmField val INITIAL = Projection(null)
        @JvmField val MERCATOR = Projection("mercator")
        @JvmField val GLOBE = Projection("globe")
    }
}
