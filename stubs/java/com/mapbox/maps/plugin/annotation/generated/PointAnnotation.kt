// Stand-in for Mapbox Maps v11 point annotations (renderer not served): options, the annotation and its manager, kept in memory as GeoJSON-style properties.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.TextJustify
import com.mapbox.maps.extension.style.layers.properties.generated.TextTransform

/**
 * Collects the properties of one point annotation; a null value leaves the property unset.
 */
class PointAnnotationOptions {
    internal var point: Point? = null
    internal var data: JsonElement? = null
    internal var iconImageBitmap: Bitmap? = null
    internal val properties = JsonObject()

    private fun put(key: String, value: Any?): PointAnnotationOptions = apply {
        when (value) {
            null -> properties.remove(key)
            is String -> properties.addProperty(key, value)
            is Number -> properties.addProperty(key, value)
            is List<*> -> properties.add(key, JsonArray().apply { value.forEach { add(it as Number?) } })
        }
    }

    fun withPoint(point: Point) = apply { this.point = point }
    fun withData(data: JsonElement) = apply { this.data = data }
    fun withIconImage(bitmap: Bitmap) = apply { iconImageBitmap = bitmap }
    fun withIconImage(iconImage: String?) = put("icon-image", iconImage)
    fun withIconAnchor(iconAnchor: IconAnchor?) = put("icon-anchor", iconAnchor?.value)
    fun withIconOffset(iconOffset: List<Double>?) = put("icon-offset", iconOffset)
    fun withIconRotate(iconRotate: Double?) = put("icon-rotate", iconRotate)
    fun withIconSize(iconSize: Double?) = put("icon-size", iconSize)
    fun withIconTextFit(iconTextFit: IconTextFit?) = put("icon-text-fit", iconTextFit?.value)
    fun withIconTextFitPadding(padding: List<Double>?) = put("icon-text-fit-padding", padding)
    fun withSymbolSortKey(symbolSortKey: Double?) = put("symbol-sort-key", symbolSortKey)
    fun withTextAnchor(textAnchor: TextAnchor?) = put("text-anchor", textAnchor?.value)
    fun withTextField(textField: String?) = put("text-field", textField)
    fun withTextJustify(textJustify: TextJustify?) = put("text-justify", textJustify?.value)
    fun withTextLetterSpacing(spacing: Double?) = put("text-letter-spacing", spacing)
    fun withTextLineHeight(lineHeight: Double?) = put("text-line-height", lineHeight)
    fun withTextMaxWidth(maxWidth: Double?) = put("text-max-width", maxWidth)
    fun withTextOffset(textOffset: List<Double>?) = put("text-offset", textOffset)
    fun withTextRadialOffset(offset: Double?) = put("text-radial-offset", offset)
    fun withTextRotate(textRotate: Double?) = put("text-rotate", textRotate)
    fun withTextSize(textSize: Double?) = put("text-size", textSize)
    fun withTextTransform(textTransform: TextTransform?) = put("text-transform", textTransform?.value)
    fun withIconColor(iconColor: String?) = put("icon-color", iconColor)
    fun withIconEmissiveStrength(strength: Double?) = put("icon-emissive-strength", strength)
    fun withIconHaloBlur(blur: Double?) = put("icon-halo-blur", blur)
    fun withIconHaloColor(color: String?) = put("icon-halo-color", color)
    fun withIconHaloWidth(width: Double?) = put("icon-halo-width", width)
    fun withIconImageCrossFade(crossFade: Double?) = put("icon-image-cross-fade", crossFade)
    fun withIconOpacity(opacity: Double?) = put("icon-opacity", opacity)
    fun withTextColor(color: String?) = put("text-color", color)
    fun withTextEmissiveStrength(strength: Double?) = put("text-emissive-strength", strength)
    fun withTextHaloBlur(blur: Double?) = put("text-halo-blur", blur)
    fun withTextHaloColor(color: String?) = put("text-halo-color", color)
    fun withTextHaloWidth(width: Double?) = put("text-halo-width", width)
    fun withTextOpacity(opacity: Double?) = put("text-opacity", opacity)
}

/**
 * One point annotation: its geometry and its properties, custom data under "custom_data".
 */
class PointAnnotation internal constructor(
    val id: Long,
    var geometry: Point,
    val jsonObject: JsonObject,
    var iconImageBitmap: Bitmap?
) {
    val iconImage: String? get() = jsonObject.get("icon-image")?.asString
}

/**
 * Holds the point annotations of one layer.
 */
class PointAnnotationManager(val layerId: String = "mapbox-android-pointAnnotation-layer") {
    private var nextId = 0L
    val annotations = mutableListOf<PointAnnotation>()

    fun create(options: PointAnnotationOptions): PointAnnotation {
        val properties = options.properties.deepCopy()
        options.data?.let { properties.add("custom_data", it) }
        val geometry = requireNotNull(options.point) { "point annotation needs a point" }
        return PointAnnotation(nextId++, geometry, properties, options.iconImageBitmap).also(annotations::add)
    }

    fun delete(annotation: PointAnnotation) {
        annotations.remove(annotation)
    }
}

/**
 * A manager whose symbol layer and source (the manager's annotations) are added to the map's style.
 */
fun AnnotationPlugin.createPointAnnotationManager(annotationConfig: AnnotationConfig? = null): PointAnnotationManager {
    val index = managerCount++
    val layerId = annotationConfig?.layerId ?: "mapbox-android-pointAnnotation-layer-$index"
    val sourceId = annotationConfig?.sourceId ?: "mapbox-android-pointAnnotation-source-$index"
    // Throws when the style has not loaded yet; the Mapbox plugin instead makes the manager at
    // once and adds its layer and source once the style has loaded.
    val style = checkNotNull(mapView.mapboxMap.style) { "annotations need a loaded style" }
    return PointAnnotationManager(layerId).also {
        style.addSource(sourceId, it.annotations)
        style.addLayer(layerId, SymbolLayer(layerId, sourceId))
    }
}
