// Stand-in for Mapbox Maps v11 Style.addLayer of the style extension (renderer not served): the layer is kept by its id.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.LineLayer

fun Style.addLayer(layer: LineLayer) = addLayer(layer.layerId, layer)
