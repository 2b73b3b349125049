// Stand-in for Mapbox Maps v11 ColorUtils (renderer not served): converts packed ARGB ints to and from "rgba(r, g, b, a)".
package com.mapbox.maps.extension.style.utils

import kotlin.math.roundToInt

object ColorUtils {

    @JvmStatic
    fun colorToRgbaString(color: Int): String {
        val alpha = ((color ushr 24) and 0xFF) / 255.0
        return "rgba(${(color shr 16) and 0xFF}, ${(color shr 8) and 0xFF}, ${color and 0xFF}, $alpha)"
    }

    /**
     * Null when the text is not an rgba(...) string of four numbers.
     */
    @JvmStatic
    fun rgbaToColor(value: String): Int? {
        val parts = value.trim().removePrefix("rgba(").removeSuffix(")").split(",").map { it.trim().toDoubleOrNull() }
        if (parts.size != 4 || parts.any { it == null }) return null
        val (r, g, b, a) = parts.map { it!! }
        return ((a * 255).roundToInt() shl 24) or (r.toInt() shl 16) or (g.toInt() shl 8) or b.toInt()
    }
}
