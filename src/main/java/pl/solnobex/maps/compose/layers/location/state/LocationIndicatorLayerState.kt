package pl.solnobex.maps.compose.layers.location.state

import androidx.compose.ui.graphics.Color
import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.compose.style.ColorValue
import com.mapbox.maps.extension.compose.style.DoubleListValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.LongValue
import com.mapbox.maps.extension.compose.style.StringValue
import com.mapbox.maps.extension.compose.style.internal.ComposeTypeUtils
import com.mapbox.maps.extension.compose.style.layers.ImageValue
import com.mapbox.maps.extension.compose.style.layers.generated.VisibilityValue
import pl.solnobex.maps.compose.layers.location.model.Transition
import pl.solnobex.maps.compose.layers.location.model.toMapboxTransition
import pl.solnobex.maps.compose.layers.location.model.toTransition
import pl.solnobex.maps.compose.style.image.StyleImage

/**
 * Wraps the Mapbox location indicator layer state (the location puck) and exposes
 * its properties with plain Kotlin types.
 */
class LocationIndicatorLayerState internal constructor(
    internal val delegate: com.mapbox.maps.extension.compose.style.layers.generated.LocationIndicatorLayerState
) {
    /**
     * A [[Double]] value specifying the radius of the accuracy radius ring.
     */
    public var accuracyRadius: Double?
        get() = delegate.accuracyRadius.doubleOrNull
        set(value) {
            // Null is written as 0.0 rather than leaving the property unset, so passing null is
            // the same as passing 0.0.
            delegate.accuracyRadius = DoubleValue(value ?: 0.0)
        }

    /**
     * Controls the color of the accuracy radius border.
     */
    public var accuracyRadiusBorderColor: Color?
        get() = delegate.accuracyRadiusBorderColor.colorOrNull
        set(value) {
            delegate.accuracyRadiusBorderColor = if(value != null) ColorValue(value) else ColorValue.INITIAL
        }

    /**
     * accuracyRadiusBorderColor transition options,
     * - [duration]: Time allotted for transition to run in milliseconds.
     * - [delay]: Time in milliseconds to wait before the transition begins.
     */
    public var accuracyRadiusBorderColorTransition: Transition
        get() = delegate.accuracyRadiusBorderColorTransition.toTransition()
        set(value) {
            // Transitions are converted on each access, so the getter returns a new Transition
            // rather than the one that was set.
            delegate.accuracyRadiusBorderColorTransition = value.toMapboxTransition()
        }

    /**
     * Controls the color of the accuracy radius.
     */

    public var accuracyRadiusColor: Color?
        get() = delegate.accuracyRadiusColor.colorOrNull
        set(value) {
            delegate.accuracyRadiusColor = if(value != null) ColorValue(value) else ColorValue.INITIAL
        }

    /**
     * accuracyRadiusColor transition options,
     * - [duration]: Time allotted for transition to run in milliseconds.
     * - [delay]: Time in milliseconds to wait before the transition begins.
     */
    public var accuracyRadiusColorTransition: Transition
        get() = delegate.accuracyRadiusColorTransition.toTransition()
        set(value) {
            delegate.accuracyRadiusColorTransition = value.toMapboxTransition()
        }

    /**
     * accuracyRadius transition options,
     * - [duration]: Time allotted for transition to run in milliseconds.
     * - [delay]: Time in milliseconds to wait before the transition begins.
     */
    public var accuracyRadiusTransition: Transition
        get() = delegate.accuracyRadiusTransition.toTransition()
        set(value) {
            delegate.accuracyRadiusTransition = value.toMapboxTransition()
        }

    /**
     * A [[Double]] value specifying the angle of rotation of the puck image.
     */
    public var bearing: Double?
        get() = delegate.bearing.doubleOrNull
        set(value) {
            // Null becomes a bearing of 0.0, the same as passing 0.0.
            delegate.bearing = DoubleValue(value ?: 0.0)
        }

    /**
     * Sets the image of the bearing layer of the puck.
     */
    @Deprecated("it was a mistake to design it in this way,\nI designed a workaround, this is only kept for compability\ntop image and bearing image keys are essentially the same thing \nin low level of mapbox.")
    public var bearingImage: StyleImage?
        get() = delegate.bearingImage.styleImage?.let { StyleImage(delegate = it) }
        set(value) {
            // topImage writes this same key, so a later set on it replaces this image.
            delegate.bearingImage = value?.delegate?.let { ImageValue(it) } ?: ImageValue.INITIAL
        }

    /**
     * A [[Double]] value controlling how the [[bearingImage]] is scaled.
     */
    public var bearingImageSize: Double?
        get() = delegate.bearingImageSize.doubleOrNull
        set(value) {
            // Null leaves the size unset, so the default size applies.
            delegate.bearingImageSize = if (value != null) DoubleValue(value) else DoubleValue.INITIAL
        }

    /**
     * bearingImageSize transition options,
     * - [duration]: Time allotted for transition to run in milliseconds.
     * - [delay]: Time in milliseconds to wait before the transition begins.
     */
    public var bearingImageSizeTransition: Transition
        get() = delegate.bearingImageSizeTransition.toTransition()
        set(value) {
            delegate.bearingImageSizeTransition = value.toMapboxTransition()
        }

    /**
     * bearing transition options,
     * - [duration]: Time allotted for transition to run in milliseconds.
     * - [delay]: Time in milliseconds to wait before the transition begins.
     */
    public var bearingTransition: Transition
        get() = delegate.bearingTransition.toTransition()
        set(value) {
            delegate.bearingTransition = value.toMapboxTransition()
        }

    /**
     * Sets the color of the emphasis circle of the puck
     */
    public var emphasisCircleColor: Color?
        get() = delegate.emphasisCircleColor.colorOrNull
        set(value) {
            delegate.emphasisCircleColor = if(value != null) ColorValue(value) else ColorValue.INITIAL
        }

    /**
     * emphasisCircleColor transition options,
     * - [duration]: Time allotted for transition to run in milliseconds.
     * - [delay]: Time in milliseconds to wait before the transition begins.
     */
    public var emphasisCircleColorTransition: Transition
        get() = delegate.emphasisCircleColorTransition.toTransition()
        set(value) {
            delegate.emphasisCircleColorTransition = value.toMapboxTransition()
        }

    /**
     * A [[Double]]  value specifying the radius of an emphasis circle of the puck.
     */
    public var emphasisCircleRadius: Double?
        get() = delegate.emphasisCircleRadius.doubleOrNull
        set(value) {
            // Null becomes a radius of 0.0, the same as passing 0.0.
            delegate.emphasisCircleRadius = DoubleValue(value ?: 0.0)
        }

    /**
     * emphasisCircleRadius transition options,
     * - [duration]: Time allotted for transition to run in milliseconds.
     * - [delay]: Time in milliseconds to wait before the transition begins.
     */
    public var emphasisCircleRadiusTransition: Transition
        get() = delegate.emphasisCircleRadiusTransition.toTransition()
        set(value) {
            delegate.emphasisCircleRadiusTransition = value.toMapboxTransition()
        }

    /**
     * A [[Double]] value specifying the forward displacement of the given image relative to its anchor as
     * a function of pitch
     */
    public var imagePitchDisplacement: Double?
        get() = delegate.imagePitchDisplacement.doubleOrNull
        set(value) {
            // Null becomes a displacement of 0.0, not an unset value.
            delegate.imagePitchDisplacement = DoubleValue(value ?: 0.0)
        }

    /**
     * Controls the location of the puck.
     *
     * Reading returns null when the stored value is not a list of [[Double]] values.
     */
     public var location: List<Double>?
        get() {
            // The raw contents are read instead of a typed accessor, so any non-list value makes
            // the getter return null.
            val contents = delegate.location.value.contents
            if (contents is ArrayList<*>) {
                // an expression array starts with the "array" operator, which is not one of the values
                val startIndex = if (contents.firstOrNull().let { it == "array" || (it as? Value)?.contents == "array" }) 1 else 0
                // A list that holds only the operator, or nothing at all, reads as null rather
                // than as an empty list.
                if (contents.size > startIndex) {
                    val doubles = ArrayList<Double>()
                    for (item in contents.subList(startIndex, contents.size)) {
                        // A single element that is not a Value wrapping a Double makes the whole
                        // read null; a partial list is never returned.
                        val number = ((item as? Value)?.contents as? Double) ?: return null
                        doubles.add(number)
                    }
                    // For contents wrapping 1.0, 2.0 and 3.0, the result is the three-element list
                    // [1.0, 2.0, 3.0].
                    return doubles.toList()
                }
            }
            return null
        }
        set(value) {
            // The list is passed on without a length check, so its size is not enforced here.
            delegate.location = if(value != null) com.mapbox.maps.extension.compose.style.DoubleListValue(
                value,
            ) else com.mapbox.maps.extension.compose.style.DoubleListValue.INITIAL
        }

    /**
     * A [[Double]] value controlling the opacity of the puck.
     */
    public var locationIndicatorOpacity: Double?
        get() = delegate.locationIndicatorOpacity.doubleOrNull
        set(value) {
            // Null leaves opacity unset, so the default opacity applies.
            delegate.locationIndicatorOpacity = if (value != null) DoubleValue(value) else DoubleValue.INITIAL
        }

    /**
     * locationIndicatorOpacity transition options,
     * - [duration]: Time allotted for transition to run in milliseconds.
     * - [delay]: Time in milliseconds to wait before the transition begins.
     */
    public var locationIndicatorOpacityTransition: Transition
        get() = delegate.locationIndicatorOpacityTransition.toTransition()
        set(value) {
            delegate.locationIndicatorOpacityTransition = value.toMapboxTransition()
        }

    /**
     * location transition options,
     * - [duration]: Time allotted for transition to run in milliseconds.
     * - [delay]: Time in milliseconds to wait before the transition begins.
     */
    public var locationTransition: Transition
        get() = delegate.locationTransition.toTransition()
        set(value) {
            delegate.locationTransition = value.toMapboxTransition()
        }

    /**
     * Sets the maximum zoom where layer will be visible.
     */
    public var maxZoom: Long?
        get() {
            // Any Number is accepted and truncated toward zero, so a stored 14.7 reads as 14; a
            // non-numeric value reads as null.
            return (delegate.maxZoom.value.contents as? Number)?.toLong()
        }
        set(value) {
            // Null is written as an unset value, so clearing maxZoom restores the default.
            delegate.maxZoom = if (value != null) LongValue(value) else LongValue.INITIAL
        }

    /**
     * Sets the minimum zoom where layer will be visible.
     */
    public var minZoom: Long?
        get() {
            return (delegate.minZoom.value.contents as? Number)?.toLong()
        }
        set(value) {
            // Null is written as zoom 0, the same as passing 0 explicitly.
            delegate.minZoom = LongValue(value ?: 0)
        }

    /**
     * A [[Double]] value controlling the perspective compensation of the puck.
     */
    public var perspectiveCompensation: Double?
        get() = delegate.perspectiveCompensation.doubleOrNull
        set(value) {
            // Null leaves the compensation unset, so the default applies.
            delegate.perspectiveCompensation = if (value != null) DoubleValue(value) else DoubleValue.INITIAL
        }

    /**
     * Sets the image of the shadow layer of the puck.
     */
    public var shadowImage: StyleImage?
        get() = delegate.shadowImage.styleImage?.let { StyleImage(delegate = it) }
        set(value) {
            delegate.shadowImage = value?.delegate?.let { ImageValue(it) } ?: ImageValue.INITIAL
        }

    /**
     * A [[Double]] value controlling how the [[shadowImage]] is scaled.
     */
    public var shadowImageSize: Double?
        get() = delegate.shadowImageSize.doubleOrNull
        set(value) {
            // Null leaves the size unset, so the default size applies.
            delegate.shadowImageSize = if (value != null) DoubleValue(value) else DoubleValue.INITIAL
        }

    /**
     * shadowImageSize transition options,
     * - [duration]: Time allotted for transition to run in milliseconds.
     * - [delay]: Time in milliseconds to wait before the transition begins.
     */
    public var shadowImageSizeTransition: Transition
        get() = delegate.shadowImageSizeTransition.toTransition()
        set(value) {
            delegate.shadowImageSizeTransition = value.toMapboxTransition()
        }

    /**
     * The layer of the source used by this layer.
     */
    public var sourceLayer: String?
        get() = delegate.sourceLayer.value.contents as? String
        set(value) {
            // A non-null name is passed through ComposeTypeUtils.wrapToValue before it is stored; null skips
            // that step.
            delegate.sourceLayer =  if(value != null) StringValue(value = ComposeTypeUtils.wrapToValue(value)) else StringValue.INITIAL
        }

    /**
     * Sets the image of the top layer of the puck (top-most image)
     * Shares its state with [[bearingImage]].
     */
    @Deprecated("it was a mistake to design it in this way,\nI designed a workaround, this is only kept for compability\ntop image and bearing image keys are essentially the same thing \nin low level of mapbox.")
    public var topImage: StyleImage?
        get() = delegate.bearingImage.styleImage?.let { StyleImage(delegate = it) }
        set(value) {
            // Same key as bearingImage, so this overwrites it and it reads back this image.
            delegate.bearingImage = value?.delegate?.let { ImageValue(it) } ?: ImageValue.INITIAL
        }

    /**
     * A [[Double]] value controlling how the [[topImage]] is scaled.
     */
    public  var topImageSize: Double?
        get() = delegate.topImageSize.doubleOrNull
        set(value) {
            // Null leaves the size unset, so the default size applies.
            delegate.topImageSize = if (value != null) DoubleValue(value) else DoubleValue.INITIAL
        }

    /**
     * topImageSize transition options,
     * - [duration]: Time allotted for transition to run in milliseconds.
     * - [delay]: Time in milliseconds to wait before the transition begins.
     */
    public var topImageSizeTransition: Transition
        get() = delegate.topImageSizeTransition.toTransition()
        set(value) {
            delegate.topImageSizeTransition = value.toMapboxTransition()
        }

    /**
     * Whether this layer is displayed or not.
     */
    public var visibility: Boolean
        get() = delegate.visibility != VisibilityValue.NONE
        set(value) {
            // False maps to NONE; the getter treats only NONE as false.
            delegate.visibility = if(value) VisibilityValue.VISIBLE else VisibilityValue.NONE
        }

}
