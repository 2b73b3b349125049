/*
 * Converts a Drawable to a Bitmap, reusing a BitmapDrawable's own bitmap or rendering a fresh copy
 * at its intrinsic size; returns null otherwise.
 */
package pl.solnobex.maps.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(): Bitmap? {
    if (this is BitmapDrawable) {
        return this.bitmap
    }

    this.constantState?.let {
        // Drawing a separate copy keeps setBounds from changing the caller's drawable's bounds.
        val drawable = it.newDrawable().mutate()

        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    return null
}
