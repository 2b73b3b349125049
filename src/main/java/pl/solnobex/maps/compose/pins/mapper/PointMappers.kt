/*
 * Converts between the library's own PointAnnotation model and Mapbox's point annotation types, in
 * both directions. toPointAnnotationOptions copies each model field into a new
 * PointAnnotationOptions builder, turning wrapper enums into Mapbox enums and packed color ints
 * into rgba strings. toPointAnnotation goes the other way: it reads the annotation's raw JSON by
 * style-property key and parses the numbers, arrays, enum names and colors back into the model.
 * The two sides must agree on formats, such as the id being carried in a one-key data object and
 * colors being rgba strings. No state is kept, and each call builds a new object.
 */
package pl.solnobex.maps.compose.pins.mapper

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import com.mapbox.maps.extension.style.utils.ColorUtils
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import java.util.Locale
import pl.solnobex.maps.compose.pins.model.Anchor
import pl.solnobex.maps.compose.pins.model.PointAnnotation
import pl.solnobex.maps.compose.pins.model.TextFit
import pl.solnobex.maps.compose.pins.model.TextJustify
import pl.solnobex.maps.compose.pins.model.TextTransform
import pl.solnobex.maps.model.toMapCoordinates

/**
 * Each model field is handed to its builder method as it is, nulls included, so the options mirror
 * the model one to one.
 */
internal fun PointAnnotation.toPointAnnotationOptions() = PointAnnotationOptions().also { options ->
    val point = Point.fromLngLat(geometry.longitude, geometry.latitude)
    // Point.fromLngLat takes longitude first, so swapping these two arguments would place the pin
    // at transposed coordinates.
    options.withPoint(point)

    // The id is wrapped as {"id": customId}, and toPointAnnotation reads it back from the
    // annotation's custom_data object under that same "id" key, so both sides must use the same
    // key name. Without a customId, no data is attached.
    customId?.let { options.withData(JsonObject().apply { addProperty("id", customId) }) }
    iconImageBitmap?.let { options.withIconImage(it) }
    // The model's Anchor, TextFit, TextJustify and TextTransform wrappers expose the matching
    // Mapbox enum as a property, and a null wrapper passes null through. The same pattern is used
    // for the other enum options below.
    options.withIconAnchor(iconAnchor?.iconAnchor)
    options.withIconImage(iconImage)
    options.withIconOffset(iconOffset)
    options.withIconRotate(iconRotate)
    options.withIconSize(iconSize)
    options.withIconTextFit(iconTextFit?.iconTextFit)
    options.withIconTextFitPadding(iconTextFitPadding)
    options.withSymbolSortKey(symbolSortKey)
    options.withTextAnchor(textAnchor?.textAnchor)
    options.withTextField(textField)
    options.withTextJustify(textJustify?.textJustify)
    options.withTextLetterSpacing(textLetterSpacing)
    options.withTextLineHeight(textLineHeight)
    options.withTextMaxWidth(textMaxWidth)
    options.withTextOffset(textOffset)
    options.withTextRadialOffset(textRadialOffset)
    options.withTextRotate(textRotate)
    options.withTextSize(textSize)
    options.withTextTransform(textTransform?.textTransform)
    // Colors are passed as rgba strings that ColorUtils makes from the stored packed int. A null
    // color stays null.
    options.withIconColor(iconColor?.let { ColorUtils.colorToRgbaString(it) })
    // Emissive strength, halo, cross-fade and opacity values are plain numbers passed unchanged;
    // only the four color fields in this block need conversion.
    options.withIconEmissiveStrength(iconEmissiveStrength)
    options.withIconHaloBlur(iconHaloBlur)
    options.withIconHaloColor(iconHaloColor?.let { ColorUtils.colorToRgbaString(it) })
    options.withIconHaloWidth(iconHaloWidth)
    options.withIconImageCrossFade(iconImageCrossFade)
    options.withIconOpacity(iconOpacity)
    options.withTextColor(textColor?.let { ColorUtils.colorToRgbaString(it) })
    options.withTextEmissiveStrength(textEmissiveStrength)
    options.withTextHaloBlur(textHaloBlur)
    options.withTextHaloColor(textHaloColor?.let { ColorUtils.colorToRgbaString(it) })
    options.withTextHaloWidth(textHaloWidth)
    options.withTextOpacity(textOpacity)
}

// Reads a raw property of the annotation as a string.
private fun com.mapbox.maps.plugin.annotation.generated.PointAnnotation.getString(key: String): String? =
    jsonObject.get(key)?.asString

// Reads a raw property of the annotation as an array, or null when it is not one.
private fun com.mapbox.maps.plugin.annotation.generated.PointAnnotation.getArray(key: String): JsonArray? =
    jsonObject.get(key) as? JsonArray

internal fun com.mapbox.maps.plugin.annotation.generated.PointAnnotation.toPointAnnotation(): PointAnnotation = PointAnnotation(
    geometry = geometry.toMapCoordinates(),
    customId = (jsonObject.get("custom_data")?.takeIf { it.isJsonObject })?.asJsonObject?.getAsJsonPrimitive("id")?.asString,
    iconImageBitmap = this.iconImageBitmap,
    iconAnchor = Anchor.fromIconAnchor(getString("icon-anchor")?.uppercase(Locale.US)?.replace('-', '_')?.let { IconAnchor.valueOf(it) }),
    iconImage = iconImage,
    iconOffset = getArray("icon-offset")?.map { it.toString().toDouble() },
    iconRotate = getString("icon-rotate")?.toDouble(),
    iconSize = getString("icon-size")?.toDouble(),
    iconTextFit = TextFit.fromIconTextFit(getString("icon-text-fit")?.uppercase(Locale.US)?.replace('-', '_')?.let { IconTextFit.valueOf(it) }),
    iconTextFitPadding = getArray("icon-text-fit-padding")?.map { it.toString().toDouble() },
    symbolSortKey = getString("symbol-sort-key")?.toDouble(),
    textAnchor = Anchor.fromTextAnchor(getString("text-anchor")?.uppercase(Locale.US)?.replace('-', '_')?.let { TextAnchor.valueOf(it) }),
    textField = getString("text-field"),
    textJustify = TextJustify.fromTextJustify(getString("text-justify")?.uppercase(Locale.US)?.replace('-', '_')?.let { com.mapbox.maps.extension.style.layers.properties.generated.TextJustify.valueOf(it) }),
    textLetterSpacing = getString("text-letter-spacing")?.toDouble(),
    textLineHeight = getString("text-line-height")?.toDouble(),
    textMaxWidth = getString("text-max-width")?.toDouble(),
    textOffset = getArray("text-offset")?.map { it.toString().toDouble() },
    textRadialOffset = getString("text-radial-offset")?.toDouble(),
    textRotate = getString("text-rotate")?.toDouble(),
    textSize = getString("text-size")?.toDouble(),
    textTransform = TextTransform.fromTextTransform(getString("text-transform")?.uppercase(Locale.US)?.replace('-', '_')?.let { com.mapbox.maps.extension.style.layers.properties.generated.TextTransform.valueOf(it) }),
    iconColor = getString("icon-color")?.let { ColorUtils.rgbaToColor(it) },
    iconEmissiveStrength = getString("icon-emissive-strength")?.toDouble(),
    iconHaloBlur = getString("icon-halo-blur")?.toDouble(),
    iconHaloColor = getString("icon-halo-color")?.let { ColorUtils.rgbaToColor(it) },
    iconHaloWidth = getString("icon-halo-width")?.toDouble(),
    iconOpacity = getString("icon-opacity")?.toDouble(),
    textColor = getString("text-color")?.let { ColorUtils.rgbaToColor(it) },
    textEmissiveStrength = getString("text-emissive-strength")?.toDouble(),
    textHaloBlur = getString("text-halo-blur")?.toDouble(),
    textHaloColor = getString("text-halo-color")?.let { ColorUtils.rgbaToColor(it) },
    textHaloWidth = getString("text-halo-width")?.toDouble(),
    textOpacity = getString("text-opacity")?.toDouble(),
    iconImageCrossFade = getString("icon-image-cross-fade")?.toDouble(),
)
