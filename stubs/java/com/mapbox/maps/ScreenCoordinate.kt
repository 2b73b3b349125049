// Stand-in for the Mapbox Maps v11 ScreenCoordinate (renderer not served): a point on the map view, in its pixels.
package com.mapbox.maps

data class ScreenCoordinate(val x: Double, val y: Double)
