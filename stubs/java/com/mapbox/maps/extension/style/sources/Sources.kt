// Stand-in for Mapbox Maps v11 Style.addSource of the style extension (renderer not served): the source is kept by its id.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

fun Style.addSource(source: GeoJsonSource) = addSource(source.sourceId, source)
