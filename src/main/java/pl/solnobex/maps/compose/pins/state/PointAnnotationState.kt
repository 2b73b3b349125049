/*
 * Wraps a Mapbox Compose point annotation state so callers set pin icons and labels through this
 * module's own model types instead of the Mapbox ones. The wrapper holds no values of its own:
 * every getter reads the delegate and every setter writes to it straight away. Settings with model
 * enums (anchors, text fit, justification, transform) are read-only properties converted from the
 * delegate's Mapbox values on each read. They are changed through separate set methods that pass
 * on the matching Mapbox field of the model value. A null argument is written to the delegate as
 * null.
 */
package pl.solnobex.maps.compose.pins.state

import androidx.compose.ui.graphics.Color
import pl.solnobex.maps.compose.pins.model.Anchor
import pl.solnobex.maps.compose.pins.model.IconImage
import pl.solnobex.maps.compose.pins.model.TextFit
import pl.solnobex.maps.compose.pins.model.TextJustify
import pl.solnobex.maps.compose.pins.model.TextTransform

/**
 * Takes the generated Mapbox state it wraps and keeps only that reference, so several wrappers
 * over one delegate see each other's writes.
 */
class PointAnnotationState(
    private val delegate: com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationState,
) {

    /**
     * Rebuilt from the delegate on every read. The same Anchor model serves both icons and text:
     * fromIconAnchor and fromTextAnchor pick which Mapbox field it is built from. To change it,
     * call setIconAnchor.
     */
    val iconAnchor: Anchor?
        get() = Anchor.fromIconAnchor(delegate.iconAnchor)

    val iconTextFit: TextFit?
        get() = TextFit.fromIconTextFit(delegate.iconTextFit)

    val textAnchor: Anchor?
        get() = Anchor.fromTextAnchor(delegate.textAnchor)

    val textJustify: TextJustify?
        get() = TextJustify.fromTextJustify(delegate.textJustify)

    val textTransform: TextTransform?
        get() = TextTransform.fromTextTransform(delegate.textTransform)

    /**
     * From here on each property is a plain pass-through pair: the getter and setter touch only
     * the delegate property of the same name, and both nulls and values are handed over as given.
     */
    var iconColor: Color?
        get() = delegate.iconColor
        set(value) {
            delegate.iconColor = value
        }

    var iconEmissiveStrength: Double?
        get() = delegate.iconEmissiveStrength
        set(value) {
            delegate.iconEmissiveStrength = value
        }

    var iconHaloBlur: Double?
        get() = delegate.iconHaloBlur
        set(value) {
            delegate.iconHaloBlur = value
        }

    var iconHaloColor: Color?
        get() = delegate.iconHaloColor
        set(value) {
            delegate.iconHaloColor = value
        }

    var iconHaloWidth: Double?
        get() = delegate.iconHaloWidth
        set(value) {
            delegate.iconHaloWidth = value
        }

    /**
     * On read, a non-null delegate image is wrapped with IconImage, and a null one yields null
     * without reaching IconImage. On write, the wrapper's delegate is unwrapped, so a round trip
     * hands Mapbox its own image value back.
     */
    var iconImage: IconImage?
        get() = delegate.iconImage?.let(::IconImage)
        set(value) {
            delegate.iconImage = value?.delegate
        }

    var iconImageCrossFade: Double?
        get() = delegate.iconImageCrossFade
        set(value) {
            delegate.iconImageCrossFade = value
        }

    var iconOffset: List<Double?>?
        get() = delegate.iconOffset
        set(value) {
            delegate.iconOffset = value
        }

    var iconOpacity: Double?
        get() = delegate.iconOpacity
        set(value) {
            delegate.iconOpacity = value
        }

    var iconRotate: Double?
        get() = delegate.iconRotate
        set(value) {
            delegate.iconRotate = value
        }

    var iconSize: Double?
        get() = delegate.iconSize
        set(value) {
            delegate.iconSize = value
        }

    var iconTextFitPadding: List<Double?>?
        get() = delegate.iconTextFitPadding
        set(value) {
            delegate.iconTextFitPadding = value
        }

    var textColor: Color?
        get() = delegate.textColor
        set(value) {
            delegate.textColor = value
        }

    var textEmissiveStrength: Double?
        get() = delegate.textEmissiveStrength
        set(value) {
            delegate.textEmissiveStrength = value
        }

    var textField: String?
        get() = delegate.textField
        set(value) {
            delegate.textField = value
        }

    var textHaloBlur: Double?
        get() = delegate.textHaloBlur
        set(value) {
            delegate.textHaloBlur = value
        }

    var textHaloColor: Color?
        get() = delegate.textHaloColor
        set(value) {
            delegate.textHaloColor = value
        }

    var textHaloWidth: Double?
        get() = delegate.textHaloWidth
        set(value) {
            delegate.textHaloWidth = value
        }

    var textLetterSpacing: Double?
        get() = delegate.textLetterSpacing
        set(value) {
            delegate.textLetterSpacing = value
        }

    var textLineHeight: Double?
        get() = delegate.textLineHeight
        set(value) {
            delegate.textLineHeight = value
        }

    var textMaxWidth: Double?
        get() = delegate.textMaxWidth
        set(value) {
            delegate.textMaxWidth = value
        }

    var textOffset: List<Double?>?
        get() = delegate.textOffset
        set(value) {
            delegate.textOffset = value
        }

    var textOpacity: Double?
        get() = delegate.textOpacity
        set(value) {
            delegate.textOpacity = value
        }

    var textRadialOffset: Double?
        get() = delegate.textRadialOffset
        set(value) {
            delegate.textRadialOffset = value
        }

    var textRotate: Double?
        get() = delegate.textRotate
        set(value) {
            delegate.textRotate = value
        }

    var textSize: Double?
        get() = delegate.textSize
        set(value) {
            delegate.textSize = value
        }

    /**
     * A null anchor is written as null. Otherwise the Anchor's iconAnchor value is written, so a
     * later read of iconAnchor goes back through Anchor.fromIconAnchor.
     */
    fun setIconAnchor(anchor: Anchor?) {
        delegate.iconAnchor = anchor?.iconAnchor
    }

    fun setIconTextFit(fit: TextFit?) {
        delegate.iconTextFit = fit?.iconTextFit
    }

    /**
     * Writes only the textAnchor side of an Anchor, so the delegate's icon anchor is left as it
     * was.
     */
    fun setTextAnchor(anchor: Anchor?) {
        delegate.textAnchor = anchor?.textAnchor
    }

    fun setTextJustify(justify: TextJustify?) {
        delegate.textJustify = justify?.textJustify
    }

    /**
     * Last of the set methods that stand in for the read-only enum properties above. Each one
     * writes null or the model's mapped Mapbox field in the same way.
     */
    fun setTextTransform(transform: TextTransform?) {
        delegate.textTransform = transform?.textTransform
    }

}
