/*
 * Shows an Activity as a text label with an icon on its left; a null activity is shown as
 * Activity.Other. setActivity picks the icon and text, and setIcon tints the icon white and scales
 * it to a fixed height from a dimension resource while keeping its aspect ratio.
 */
package uk.co.norralio.cyrilor.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import uk.co.norralio.model.route.Activity
import uk.co.norralio.cyrilor.R

class ActivityWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : DrawableTextView(context, attrs) {

    fun setActivity(activity: Activity?) {
        val activityType = activity ?: Activity.Other
        // An activity with no drawable sets no icon, so any compound drawable set earlier stays in
        // place.
        activityType.drawableRes?.let { drawable ->
            setIcon(drawable, R.color.white)
        }
        setText(activityType.nameRes)
    }

    private fun setIcon(@DrawableRes res: Int, @ColorRes color: Int? = null) {
        val drawable = ContextCompat.getDrawable(context, res)

        // SRC_IN keeps the drawable's shape but replaces all its colours with the tint.
        if (drawable != null && color != null) {
            DrawableCompat.setTint(drawable, resources.getColor(color))
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
        }

        val size = resources.getDimensionPixelSize(R.dimen.distance_widget_icon_size)

        if (drawable != null) {
            val bounds = drawable.bounds
            // The height is fixed at size and the width follows the ratio: a 24×48 drawable gives
            // ratio 2, so with size 40 the bounds become 20 wide by 40 high.
            val ratio = drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth
            bounds.right = bounds.left + (size / ratio).toInt()
            bounds.bottom = bounds.top + size
            drawable.bounds = bounds
            setCompoundDrawables(drawable, null, null, null)
            setCompoundDrawablePadding(resources.getDimensionPixelSize(R.dimen.distance_widget_icon_padding))
        }
    }
}
