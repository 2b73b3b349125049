// Stand-in for the Mapbox Maps v11 MapView (renderer not served): a plain view that draws only a background and owns a MapboxMap.
package com.mapbox.maps

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout

class MapView(context: Context) : FrameLayout(context) {

    val mapboxMap = MapboxMap()

    init {
        setBackgroundColor(BACKGROUND)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mapboxMap.width = w / resources.displayMetrics.density.toDouble()
        mapboxMap.height = h / resources.displayMetrics.density.toDouble()
        mapboxMap.pixelRatio = resources.displayMetrics.density.toDouble()
    }

    fun onStart() = Unit
    fun onResume() = Unit
    fun onPause() = Unit
    fun onStop() = Unit

    fun onDestroy() {
        mapboxMap.style = null
    }

    private companion object {
        val BACKGROUND = Color.rgb(0xE8, 0xEC, 0xE4)
    }
}
