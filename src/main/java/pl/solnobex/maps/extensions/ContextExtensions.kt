/*
 * Resolves a color resource to its ARGB int through ContextCompat.
 */
package pl.solnobex.maps.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
