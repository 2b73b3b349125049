// Stand-in for Mapbox Maps v11 compose ImageValue (renderer not served): a layer property that names a style image.
package com.mapbox.maps.extension.compose.style.layers

import com.mapbox.maps.extension.compose.style.StyleImage

data class ImageValue(val styleImage: StyleImage?) {
    companion object {
        @JvmField val INITIAL = ImageValue(null)
    }
}
