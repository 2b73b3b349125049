/*
 * Draws one caller-given drawable centred over the radio button in place of its radio graphic.
 * setCustomDrawable hooks the drawable's callback to this view, verifyDrawable accepts that
 * drawable so its invalidations redraw the view, and drawableStateChanged keeps its state in step
 * with checked and pressed.
 */
package uk.co.norralio.cyrilor.routes.style

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RadioButton

/**
 * A radio button without the standard button graphic that draws its own drawable, in the state of
 * the button (checked, pressed), centred in the view.
 */
class CenteredRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioButton(context, attrs) {

    private var customDrawable: Drawable? = null

    init {
        // Removes the standard radio circle, so only the custom drawable shows.
        buttonDrawable = null
    }

    fun setCustomDrawable(drawable: Drawable) {
        // Unhooks the old drawable so it can no longer invalidate this view.
        customDrawable?.callback = null
        customDrawable = drawable
        drawable.callback = this
        drawable.state = drawableState
        invalidate()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        customDrawable?.let { drawable ->
            if (drawable.isStateful && drawable.setState(drawableState)) invalidate()
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean = who == customDrawable || super.verifyDrawable(who)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        customDrawable?.let { drawable ->
            val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: width
            val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: height
            // Centres by splitting the spare space evenly: a 48 px wide view and a 24 px drawable
            // give left 12 and right 36.
            val left = (getWidth() - width) / 2
            val top = (getHeight() - height) / 2
            drawable.setBounds(left, top, left + width, top + height)
            drawable.draw(canvas)
        }
    }
}
