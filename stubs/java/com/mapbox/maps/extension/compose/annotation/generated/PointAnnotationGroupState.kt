// Stand-in for Mapbox Maps v11 compose point annotation group state (renderer not served): observable holders of a pin group's layer properties.
package com.mapbox.maps.extension.compose.annotation.generated

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mapbox.maps.extension.compose.annotation.IconImage
import com.mapbox.maps.extension.style.layers.properties.generated.IconPitchAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.IconTranslateAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolZOrder
import com.mapbox.maps.extension.style.layers.properties.generated.TextPitchAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.TextRotationAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.TextTranslateAnchor

class PointAnnotationGroupState {
    var iconAllowOverlap: Boolean? by mutableStateOf(null)
    var iconColorSaturation: Double? by mutableStateOf(null)
    var iconIgnorePlacement: Boolean? by mutableStateOf(null)
    var iconImage: IconImage? by mutableStateOf(null)
    var iconKeepUpright: Boolean? by mutableStateOf(null)
    var iconOcclusionOpacity: Double? by mutableStateOf(null)
    var iconOptional: Boolean? by mutableStateOf(null)
    var iconPadding: Double? by mutableStateOf(null)
    var iconPitchAlignment: IconPitchAlignment? by mutableStateOf(null)
    var iconRotationAlignment: IconRotationAlignment? by mutableStateOf(null)
    var iconTranslate: List<Double>? by mutableStateOf(null)
    var iconTranslateAnchor: IconTranslateAnchor? by mutableStateOf(null)
    var symbolAvoidEdges: Boolean? by mutableStateOf(null)
    var symbolPlacement: SymbolPlacement? by mutableStateOf(null)
    var symbolSpacing: Double? by mutableStateOf(null)
    var symbolZElevate: Boolean? by mutableStateOf(null)
    var symbolZOrder: SymbolZOrder? by mutableStateOf(null)
    var textAllowOverlap: Boolean? by mutableStateOf(null)
    var textFont: List<String>? by mutableStateOf(null)
    var textIgnorePlacement: Boolean? by mutableStateOf(null)
    var textKeepUpright: Boolean? by mutableStateOf(null)
    var textMaxAngle: Double? by mutableStateOf(null)
    var textOcclusionOpacity: Double? by mutableStateOf(null)
    var textOptional: Boolean? by mutableStateOf(null)
    var textPadding: Double? by mutableStateOf(null)
    var textPitchAlignment: TextPitchAlignment? by mutableStateOf(null)
    var textRotationAlignment: TextRotationAlignment? by mutableStateOf(null)
    var textTranslate: List<Double>? by mutableStateOf(null)
    var textTranslateAnchor: TextTranslateAnchor? by mutableStateOf(null)
    var textVariableAnchor: List<String>? by mutableStateOf(null)
    var textWritingMode: List<String>? by mutableStateOf(null)
}
