/*
 * Describes one point annotation on a map as an immutable value: a required coordinate, optional
 * icon and text settings grouped by the comments into layout and paint, and an optional bitmap
 * held apart from the iconImage string.
 */
package pl.solnobex.maps.compose.pins.model

import android.graphics.Bitmap
import pl.solnobex.maps.model.MapCoordinates

/**
 * Every property except geometry defaults to null, so a caller sets only what it needs. As a data
 * class, its equals, hashCode and copy use all constructor properties, including the lists and the
 * bitmap, each compared with its own equals.
 */
data class PointAnnotation(
    val geometry: MapCoordinates,

    // LAYOUT contents below
    val customId: String? = null,
    val iconAnchor: Anchor? = null,
    val iconImage: String? = null,
    val iconOffset: List<Double>? = null,
    val iconRotate: Double? = null,
    val iconSize: Double? = null,
    val iconTextFit: TextFit? = null,
    val iconTextFitPadding: List<Double>? = null,
    val symbolSortKey: Double? = null,
    val textAnchor: Anchor? = null,
    val textField: String? = null,
    val textJustify: TextJustify? = null,
    val textLetterSpacing: Double? = null,
    val textLineHeight: Double? = null,
    val textMaxWidth: Double? = null,
    val textOffset: List<Double>? = null,
    val textRadialOffset: Double? = null,
    val textRotate: Double? = null,
    val textSize: Double? = null,
    val textTransform: TextTransform? = null,
    //Layout contents end

    // PAINT contents below
    val iconColor: Int? = null,
    val iconEmissiveStrength: Double? = null,
    val iconHaloBlur: Double? = null,
    val iconHaloColor: Int? = null,
    val iconHaloWidth: Double? = null,
    val iconImageCrossFade: Double? = null,
    val iconOpacity: Double? = null,
    val textColor: Int? = null,
    val textEmissiveStrength: Double? = null,
    val textHaloBlur: Double? = null,
    val textHaloColor: Int? = null,
    val textHaloWidth: Double? = null,
    val textOpacity: Double? = null,
    // PAINT contents above

    val iconImageBitmap: Bitmap? = null
)
