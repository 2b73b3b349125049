// Stand-in for Mapbox Maps v11 compose point annotation state (renderer not served): observable holders of one pin's properties.
package com.mapbox.maps.extension.compose.annotation.generated

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.mapbox.maps.extension.compose.annotation.IconImage
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.TextJustify
import com.mapbox.maps.extension.style.layers.properties.generated.TextTransform

class PointAnnotationState {
    var iconAnchor: IconAnchor? by mutableStateOf(null)
    var iconTextFit: IconTextFit? by mutableStateOf(null)
    var textAnchor: TextAnchor? by mutableStateOf(null)
    var textJustify: TextJustify? by mutableStateOf(null)
    var textTransform: TextTransform? by mutableStateOf(null)
    var iconColor: Color? by mutableStateOf(null)
    var iconEmissiveStrength: Double? by mutableStateOf(null)
    var iconHaloBlur: Double? by mutableStateOf(null)
    var iconHaloColor: Color? by mutableStateOf(null)
    var iconHaloWidth: Double? by mutableStateOf(null)
    var iconImage: IconImage? by mutableStateOf(null)
    var iconImageCrossFade: Double? by mutableStateOf(null)
    var iconOffset: List<Double?>? by mutableStateOf(null)
    var iconOpacity: Double? by mutableStateOf(null)
    var iconRotate: Double? by mutableStateOf(null)
    var iconSize: Double? by mutableStateOf(null)
    var iconTextFitPadding: List<Double?>? by mutableStateOf(null)
    var textColor: Color? by mutableStateOf(null)
    var textEmissiveStrength: Double? by mutableStateOf(null)
    var textField: String? by mutableStateOf(null)
    var textHaloBlur: Double? by mutableStateOf(null)
    var textHaloColor: Color? by mutableStateOf(null)
    var textHaloWidth: Double? by mutableStateOf(null)
    var textLetterSpacing: Double? by mutableStateOf(null)
    var textLineHeight: Double? by mutableStateOf(null)
    var textMaxWidth: Double? by mutableStateOf(null)
    var textOffset: List<Double?>? by mutableStateOf(null)
    var textOpacity: Double? by mutableStateOf(null)
    var textRadialOffset: Double? by mutableStateOf(null)
    var textRotate: Double? by mutableStateOf(null)
    var textSize: Double? by mutableStateOf(null)
}
