// Stand-in for Mapbox Maps v11 line layer and its DSL (renderer not served): keeps the set properties in memory.
package com.mapbox.maps.extension.style.layers.generated

class LineLayer(val layerId: String, val sourceId: String) {
    var lineColor: Int? = null
        private set
    var lineWidth: Double? = null
        private set

    fun lineColor(color: Int): LineLayer = apply { lineColor = color }
    fun lineWidth(width: Double): LineLayer = apply { lineWidth = width }
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit = {}): LineLayer = LineLayer(layerId, sourceId).apply(block)
