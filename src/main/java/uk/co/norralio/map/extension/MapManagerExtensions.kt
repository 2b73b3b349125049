package uk.co.norralio.map.extension

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import pl.solnobex.maps.model.MapInsets

object MapManagerExtensions {

    /**
     * The map's padding for this view: the system bars' insets on the left, top and right, and
     * exactly [bottom] at the bottom (what covers the map there, e.g. a sheet).
     */
    fun View.getStrictMapInsets(bottom: Double): MapInsets {
        val bars = ViewCompat.getRootWindowInsets(this)
            ?.getInsets(WindowInsetsCompat.Type.systemBars())
        return MapInsets(
            left = (bars?.left ?: 0).toDouble(),
            top = (bars?.top ?: 0).toDouble(),
            right = (bars?.right ?: 0).toDouble(),
            bottom = bottom,
        )
    }
}
