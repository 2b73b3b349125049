// Stand-in for Mapbox Maps v11 compose ComposeTypeUtils (renderer not served): wraps a plain value in a bindgen Value.
package com.mapbox.maps.extension.compose.style.internal

import com.mapbox.bindgen.Value

object ComposeTypeUtils {
    @JvmStatic
    fun wrapToValue(value: Any): Value = value as? Value ?: Value(value)
}
