// Stand-in for Mapbox Maps v11 compose style values (renderer not served): plain holders of a bindgen Value, a transition and a style image.
package com.mapbox.maps.extension.compose.style

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.mapbox.bindgen.Value

data class DoubleValue(val value: Value) {
    constructor(value: Double) : this(Value(value))

    val doubleOrNull: Double? get() = value.contents as? Double

    companion object {
        @JvmField val INITIAL = DoubleValue(Value(null))
    }
}

data class LongValue(val value: Value) {
    constructor(value: Long) : this(Value(value))

    companion object {
        @JvmField val INITIAL = LongValue(Value(null))
    }
}

data class StringValue(val value: Value) {
    constructor(value: String) : this(Value(value))

    companion object {
        @JvmField val INITIAL = StringValue(Value(null))
    }
}

/**
 * A list is held as a list of Values, one a number.
 */
data class DoubleListValue(val value: Value) {
    constructor(value: List<Double>) : this(Value(ArrayList(value.map { Value(it) })))

    companion object {
        @JvmField val INITIAL = DoubleListValue(Value(null))
    }
}

/**
 * A color is held as its packed ARGB int.
 */
data class ColorValue(val value: Value) {
    constructor(color: Color) : this(Value(color.toArgb().toLong()))

    val colorOrNull: Color? get() = (value.contents as? Long)?.let { Color(it.toInt()) }

    companion object {
        @JvmField val INITIAL = ColorValue(Value(null))
    }
}

data class Transition(val durationMillis: Long? = null, val delayMillis: Long? = null) {
    companion object {
        @JvmField val INITIAL = Transition()
    }
}

data class StyleImage(val imageId: String, val image: Bitmap)
