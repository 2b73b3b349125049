// Stand-in for the Mapbox Maps v11 MapView (renderer not served): a plain view that draws only a background and owns a MapboxMap.
package com.mapbox.maps

import android.content.Context
import android.graphics.Color
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.maps.plugin.gestures.GesturesPlugin

class MapView(context: Context) : FrameLayout(context) {

    val mapboxMap = MapboxMap()

    /** The click and long-click listeners (the gestures plugin), told the point under a tap or a press. */
    internal val gesturesPlugin = GesturesPlugin()

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true
        override fun onSingleTapConfirmed(e: MotionEvent) = gesturesPlugin.click(pointUnder(e))
        override fun onLongPress(e: MotionEvent) {
            gesturesPlugin.longClick(pointUnder(e))
        }
    })

    init {
        setBackgroundColor(BACKGROUND)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    private fun pointUnder(e: MotionEvent) = mapboxMap.coordinateForPixel(ScreenCoordinate(e.x.toDouble(), e.y.toDouble()))

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mapboxMap.width = w / resources.displayMetrics.density.toDouble()
        mapboxMap.height = h / resources.displayMetrics.density.toDouble()
        mapboxMap.pixelRatio = resources.displayMetrics.density.toDouble()
        if (w > 0 && h > 0) mapboxMap.onResized()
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
