// Stand-in for Mapbox Maps v11 compose location indicator layer state and VisibilityValue (renderer not served): observable holders of the layer's properties.
package com.mapbox.maps.extension.compose.style.layers.generated

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mapbox.maps.extension.compose.style.ColorValue
import com.mapbox.maps.extension.compose.style.DoubleListValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.LongValue
import com.mapbox.maps.extension.compose.style.StringValue
import com.mapbox.maps.extension.compose.style.Transition
import com.mapbox.maps.extension.compose.style.layers.ImageValue

/**
 * This stub holds visibility as a plain string, whereas Mapbox's VisibilityValue wraps a bindgen
 * Value as the other compose style values do.
 */
data class VisibilityValue(val value: String) {
    companion object {
        @JvmField val VISIBLE = VisibilityValue("visible")
        @JvmField val NONE = VisibilityValue("none")
    }
}

class LocationIndicatorLayerState {
    var accuracyRadius by mutableStateOf(DoubleValue.INITIAL)
    var accuracyRadiusTransition by mutableStateOf(Transition.INITIAL)
    var accuracyRadiusBorderColor by mutableStateOf(ColorValue.INITIAL)
    var accuracyRadiusBorderColorTransition by mutableStateOf(Transition.INITIAL)
    var accuracyRadiusColor by mutableStateOf(ColorValue.INITIAL)
    var accuracyRadiusColorTransition by mutableStateOf(Transition.INITIAL)
    var bearing by mutableStateOf(DoubleValue.INITIAL)
    var bearingTransition by mutableStateOf(Transition.INITIAL)
    var bearingImage by mutableStateOf(ImageValue.INITIAL)
    var bearingImageSize by mutableStateOf(DoubleValue.INITIAL)
    var bearingImageSizeTransition by mutableStateOf(Transition.INITIAL)
    var emphasisCircleColor by mutableStateOf(ColorValue.INITIAL)
    var emphasisCircleColorTransition by mutableStateOf(Transition.INITIAL)
    var emphasisCircleRadius by mutableStateOf(DoubleValue.INITIAL)
    var emphasisCircleRadiusTransition by mutableStateOf(Transition.INITIAL)
    var imagePitchDisplacement by mutableStateOf(DoubleValue.INITIAL)
    var location by mutableStateOf(DoubleListValue.INITIAL)
    var locationTransition by mutableStateOf(Transition.INITIAL)
    var locationIndicatorOpacity by mutableStateOf(DoubleValue.INITIAL)
    var locationIndicatorOpacityTransition by mutableStateOf(Transition.INITIAL)
    var maxZoom by mutableStateOf(LongValue.INITIAL)
    var minZoom by mutableStateOf(LongValue.INITIAL)
    var perspectiveCompensation by mutableStateOf(DoubleValue.INITIAL)
    var shadowImage by mutableStateOf(ImageValue.INITIAL)
    var shadowImageSize by mutableStateOf(DoubleValue.INITIAL)
    var shadowImageSizeTransition by mutableStateOf(Transition.INITIAL)
    var sourceLayer by mutableStateOf(StringValue.INITIAL)
    var topImageSize by mutableStateOf(DoubleValue.INITIAL)
    var topImageSizeTransition by mutableStateOf(Transition.INITIAL)
    var visibility by mutableStateOf(VisibilityValue.VISIBLE)
}
