// Stand-in for Mapbox Maps v11 layer property enums (renderer not served): each constant keeps its style-spec string.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class IconAnchor(val value: String) {
    CENTER("center"), LEFT("left"), RIGHT("right"), TOP("top"), BOTTOM("bottom"),
    TOP_LEFT("top-left"), TOP_RIGHT("top-right"), BOTTOM_LEFT("bottom-left"), BOTTOM_RIGHT("bottom-right")
}

enum class TextAnchor(val value: String) {
    CENTER("center"), LEFT("left"), RIGHT("right"), TOP("top"), BOTTOM("bottom"),
    TOP_LEFT("top-left"), TOP_RIGHT("top-right"), BOTTOM_LEFT("bottom-left"), BOTTOM_RIGHT("bottom-right")
}

enum class IconTextFit(val value: String) { NONE("none"), WIDTH("width"), HEIGHT("height"), BOTH("both") }

enum class TextJustify(val value: String) { AUTO("auto"), LEFT("left"), CENTER("center"), RIGHT("right") }

enum class TextTransform(val value: String) { NONE("none"), UPPERCASE("uppercase"), LOWERCASE("lowercase") }

enum class SymbolPlacement(val value: String) { POINT("point"), LINE("line"), LINE_CENTER("line-center") }

enum class SymbolZOrder(val value: String) { AUTO("auto"), VIEWPORT_Y("viewport-y"), SOURCE("source") }

enum class IconPitchAlignment(val value: String) { MAP("map"), VIEWPORT("viewport"), AUTO("auto") }

enum class IconRotationAlignment(val value: String) { MAP("map"), VIEWPORT("viewport"), AUTO("auto") }

enum class TextPitchAlignment(val value: String) { MAP("map"), VIEWPORT("viewport"), AUTO("auto") }

enum class TextRotationAlignment(val value: String) { MAP("map"), VIEWPORT("viewport"), AUTO("auto") }

enum class IconTranslateAnchor(val value: String) { MAP("map"), VIEWPORT("viewport") }

enum class TextTranslateAnchor(val value: String) { MAP("map"), VIEWPORT("viewport") }
