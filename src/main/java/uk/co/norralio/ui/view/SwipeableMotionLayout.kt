/*
 * Tracks how far a drag has moved horizontally from its down point. Once that distance exceeds the
 * system touch slop, it asks the parent to stop intercepting touches until the finger lifts. Every
 * event still reaches MotionLayout's own handling.
 */
package uk.co.norralio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * MotionLayout that stops its parent from intercepting touches once a drag
 * has moved horizontally beyond the touch slop.
 */
class SwipeableMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MotionLayout(context, attrs, defStyle) {

    /**
     * X of the ACTION_DOWN that started the current gesture, or null between gestures. Moves never
     * update it, so the slop is always measured from the down point.
     */
    private var lastX: Int? = null
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val last: Int? = lastX
                // Example: with a slop of 8 and a down at 100, a move to 109 gives 9 > 8 and locks
                // the parent out, while a move to 108 gets only normal handling. A move with no
                // recorded down never locks.
                if (!(last != null && Math.abs(last - event.x.toInt()) > touchSlop)) {
                    return super.onTouchEvent(event)
                } else {
                    var parent = parent
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                lastX = null
                // Lifting the finger releases the lock so the parent can intercept the next
                // gesture again.
                parent?.requestDisallowInterceptTouchEvent(false)

            }
            else -> {
            }
        }
        return super.onTouchEvent(event)
    }
}
