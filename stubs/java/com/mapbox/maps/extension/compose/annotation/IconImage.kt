// Stand-in for Mapbox Maps v11 compose IconImage (renderer not served): an icon given by style image id or by bitmap.
package com.mapbox.maps.extension.compose.annotation

import android.graphics.Bitmap

class IconImage private constructor(val imageId: String?, val bitmap: Bitmap?) {
    constructor(imageId: String) : this(imageId, null)
    constructor(bitmap: Bitmap) : this(null, bitmap)
}
