// Stand-in for Mapbox Maps v11 GeoJSON source and its DSL (renderer not served): keeps the geometry in memory.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Geometry

class GeoJsonSource(val sourceId: String, val geometry: Geometry?) {
    class Builder(private val sourceId: String) {
        private var geometry: Geometry? = null
        fun geometry(value: Geometry): Builder = apply { geometry = value }
        fun build() = GeoJsonSource(sourceId, geometry)
    }
}

fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit = {}): GeoJsonSource = GeoJsonSource.Builder(id).apply(block).build()
