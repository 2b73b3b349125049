// Stand-in for the Mapbox Maps v11 annotation plugin (renderer not served): MapView.annotations and AnnotationConfig; managers made through it put their layer and source on the map's loaded style.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import java.util.WeakHashMap

/**
 * Where a manager's annotations go; null ids are numbered per map.
 */
data class AnnotationConfig(
    val belowLayerId: String? = null,
    val layerId: String? = null,
    val sourceId: String? = null
)

class AnnotationPlugin internal constructor(val mapView: MapView) {
    internal var managerCount = 0
}

private val plugins = WeakHashMap<MapView, AnnotationPlugin>()

val MapView.annotations: AnnotationPlugin
    get() = plugins.getOrPut(this) { AnnotationPlugin(this) }
