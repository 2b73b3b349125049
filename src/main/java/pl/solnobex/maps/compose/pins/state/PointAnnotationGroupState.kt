/*
 * Exposes the group-level symbol settings of a Mapbox Compose point-annotation group through a
 * wrapper type of this package. Each property reads from and writes straight to the wrapped Mapbox
 * state object, so this class keeps no values of its own. Null passes unchanged in both
 * directions. Only the icon image is converted, between the package's IconImage and the Mapbox
 * value it wraps.
 */
package pl.solnobex.maps.compose.pins.state

import com.mapbox.maps.MapboxExperimental
import com.mapbox.maps.extension.style.layers.properties.generated.IconPitchAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.IconTranslateAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolZOrder
import com.mapbox.maps.extension.style.layers.properties.generated.TextPitchAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.TextRotationAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.TextTranslateAnchor
import pl.solnobex.maps.compose.pins.model.IconImage

/**
 * Thin adapter over one Mapbox PointAnnotationGroupState passed in by the caller. The delegate
 * alone holds every value, so two wrappers around the same delegate read and write the same
 * settings.
 */
public class PointAnnotationGroupState(
    private val delegate: com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationGroupState
) {

    // ---------- iconAllowOverlap ----------

    public var iconAllowOverlap: Boolean?
        get() = delegate.iconAllowOverlap
        set(value) {
            // Each setter in this class has this shape: a direct assignment to the delegate
            // property of the same name, with no validation, clamping or default. Assigning null
            // hands null to the delegate rather than keeping the previous value.
            delegate.iconAllowOverlap = value
        }

    // ---------- iconColorSaturation ----------

    public var iconColorSaturation: Double?
        get() = delegate.iconColorSaturation
        set(value) {
            // No range is checked here, so any Double, including NaN or a negative number, reaches
            // the delegate exactly as given.
            delegate.iconColorSaturation = value
        }

    // ---------- iconIgnorePlacement ----------

    public var iconIgnorePlacement: Boolean?
        get() = delegate.iconIgnorePlacement
        set(value) {
            delegate.iconIgnorePlacement = value
        }

    // ---------- iconImage ----------

    public var iconImage: IconImage?
        get() = delegate.iconImage?.let { IconImage(it) }
        set(value) {
            // Setting unwraps to the inner Mapbox image through value?.delegate, so null reaches
            // the delegate as null. Reading builds a new IconImage around the delegate's value on
            // every call, so two reads give distinct wrapper objects over the same inner image.
            delegate.iconImage = value?.delegate
        }

    // ---------- iconKeepUpright ----------

    public var iconKeepUpright: Boolean?
        get() = delegate.iconKeepUpright
        set(value) {
            delegate.iconKeepUpright = value
        }

    // ---------- iconOcclusionOpacity ----------

    @MapboxExperimental
    public var iconOcclusionOpacity: Double?
        get() = delegate.iconOcclusionOpacity
        set(value) {
            // This property carries @MapboxExperimental, so using it is subject to whatever that
            // annotation requires of calling code. The forwarding itself matches the other Double
            // properties.
            delegate.iconOcclusionOpacity = value
        }

    // ---------- iconOptional ----------

    public var iconOptional: Boolean?
        get() = delegate.iconOptional
        set(value) {
            delegate.iconOptional = value
        }

    // ---------- iconPadding ----------

    public var iconPadding: Double?
        get() = delegate.iconPadding
        set(value) {
            delegate.iconPadding = value
        }

    // ---------- iconPitchAlignment ----------

    public var iconPitchAlignment: IconPitchAlignment?
        get() = delegate.iconPitchAlignment
        set(value) {
            delegate.iconPitchAlignment = value
        }

    // ---------- iconRotationAlignment ----------

    public var iconRotationAlignment: IconRotationAlignment?
        get() = delegate.iconRotationAlignment
        set(value) {
            delegate.iconRotationAlignment = value
        }

    // ---------- iconTranslate ----------

    public var iconTranslate: List<Double>?
        get() = delegate.iconTranslate
        set(value) {
            // The list reference is handed over unchanged and this wrapper makes no copy. A
            // mutable list changed after assignment is therefore the same object the delegate
            // received. The getter likewise returns whatever list the delegate holds.
            delegate.iconTranslate = value
        }

    // ---------- iconTranslateAnchor ----------

    public var iconTranslateAnchor: IconTranslateAnchor?
        get() = delegate.iconTranslateAnchor
        set(value) {
            delegate.iconTranslateAnchor = value
        }

    // ---------- symbolAvoidEdges ----------

    public var symbolAvoidEdges: Boolean?
        get() = delegate.symbolAvoidEdges
        set(value) {
            delegate.symbolAvoidEdges = value
        }

    // ---------- symbolPlacement ----------

    public var symbolPlacement: SymbolPlacement?
        get() = delegate.symbolPlacement
        set(value) {
            // Enum-typed properties pass the Mapbox enum values straight through, with no mapping
            // to package types, unlike iconImage.
            delegate.symbolPlacement = value
        }

    // ---------- symbolSpacing ----------

    public var symbolSpacing: Double?
        get() = delegate.symbolSpacing
        set(value) {
            delegate.symbolSpacing = value
        }

    // ---------- symbolZElevate ----------

    public var symbolZElevate: Boolean?
        get() = delegate.symbolZElevate
        set(value) {
            delegate.symbolZElevate = value
        }

    // ---------- symbolZOrder ----------

    public var symbolZOrder: SymbolZOrder?
        get() = delegate.symbolZOrder
        set(value) {
            delegate.symbolZOrder = value
        }

    // ---------- textAllowOverlap ----------

    public var textAllowOverlap: Boolean?
        get() = delegate.textAllowOverlap
        set(value) {
            delegate.textAllowOverlap = value
        }

    // ---------- textFont ----------

    public var textFont: List<String>?
        get() = delegate.textFont
        set(value) {
            // Font names are forwarded without checking that any entry is non-empty.
            delegate.textFont = value
        }

    // ---------- textIgnorePlacement ----------

    public var textIgnorePlacement: Boolean?
        get() = delegate.textIgnorePlacement
        set(value) {
            delegate.textIgnorePlacement = value
        }

    // ---------- textKeepUpright ----------

    public var textKeepUpright: Boolean?
        get() = delegate.textKeepUpright
        set(value) {
            delegate.textKeepUpright = value
        }

    // ---------- textMaxAngle ----------

    public var textMaxAngle: Double?
        get() = delegate.textMaxAngle
        set(value) {
            delegate.textMaxAngle = value
        }

    // ---------- textOcclusionOpacity ----------

    @MapboxExperimental
    public var textOcclusionOpacity: Double?
        get() = delegate.textOcclusionOpacity
        set(value) {
            // Same experimental marker and plain forwarding as iconOcclusionOpacity.
            delegate.textOcclusionOpacity = value
        }

    // ---------- textOptional ----------

    public var textOptional: Boolean?
        get() = delegate.textOptional
        set(value) {
            delegate.textOptional = value
        }

    // ---------- textPadding ----------

    public var textPadding: Double?
        get() = delegate.textPadding
        set(value) {
            delegate.textPadding = value
        }

    // ---------- textPitchAlignment ----------

    public var textPitchAlignment: TextPitchAlignment?
        get() = delegate.textPitchAlignment
        set(value) {
            delegate.textPitchAlignment = value
        }

    // ---------- textRotationAlignment ----------

    public var textRotationAlignment: TextRotationAlignment?
        get() = delegate.textRotationAlignment
        set(value) {
            delegate.textRotationAlignment = value
        }

    // ---------- textTranslate ----------

    public var textTranslate: List<Double>?
        get() = delegate.textTranslate
        set(value) {
            // As with iconTranslate, the list is passed by reference and its length is not checked
            // here.
            delegate.textTranslate = value
        }

    // ---------- textTranslateAnchor ----------

    public var textTranslateAnchor: TextTranslateAnchor?
        get() = delegate.textTranslateAnchor
        set(value) {
            delegate.textTranslateAnchor = value
        }

    // ---------- textVariableAnchor ----------

    public var textVariableAnchor: List<String>?
        get() = delegate.textVariableAnchor
        set(value) {
            // Entries are not checked against any set of anchor names, so any string reaches the
            // delegate unchanged.
            delegate.textVariableAnchor = value
        }

    // ---------- textWritingMode ----------

    public var textWritingMode: List<String>?
        get() = delegate.textWritingMode
        set(value) {
            // As with every member, a read right after a write returns whatever the delegate then
            // holds. This wrapper does nothing to make that equal the assigned value.
            delegate.textWritingMode = value
        }
}
