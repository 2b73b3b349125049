// Stand-in for Mapbox Maps CoordinateBounds (not served): a south-west / north-east box.
package com.mapbox.maps

import com.mapbox.geojson.Point

class CoordinateBounds(private val southwest: Point, private val northeast: Point) {
    fun getSouthwest(): Point = southwest
    fun getNortheast(): Point = northeast
    fun north(): Double = northeast.latitude()
    fun south(): Double = southwest.latitude()
    fun east(): Double = northeast.longitude()
    fun west(): Double = southwest.longitude()
}
