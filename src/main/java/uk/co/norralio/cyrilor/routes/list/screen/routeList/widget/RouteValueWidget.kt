/*
 * Base for the route value labels: a single-line text view with auto-sized text and an optional
 * left icon scaled to a fixed height.
 */
package uk.co.norralio.cyrilor.routes.list.screen.routeList.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.widgets.DrawableTextView

abstract class RouteValueWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : DrawableTextView(context, attrs) {

    /**
     * Type 1 is the uniform auto-size mode, so long values shrink to fit the one line.
     */
    init {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            this,
            AUTO_SIZE_TYPE,
        )

        gravity = Gravity.CENTER_VERTICAL
        maxLines = 1
    }

    /**
     * A null res, or one that resolves to no drawable, clears all compound drawables; a null color
     * keeps the icon's own colors.
     */
    fun setIcon(res: Int?, color: Int? = null) {
        val drawable = res?.let { ContextCompat.getDrawable(context, it) }

        if (drawable != null) {
            if (color != null) {
                color.let {
                    DrawableCompat.setTint(drawable, resources.getColor(it))
                    // SRC_IN keeps the icon's shape from its alpha and fills it entirely with the
                    // tint color.
                    DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
                }
            }

            val iconSize = resources.getDimensionPixelSize(R.dimen.distance_widget_icon_size)
            val bounds = drawable.bounds

            // The width keeps the aspect ratio at the fixed height. For an icon size of 48 px and
            // a drawable 24 high and 12 wide, 48 / (24 / 12) gives a 24 px wide, 48 px tall icon.
            val ratio = iconSize / (drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth)
            bounds.right = bounds.left + ratio.toInt()
            bounds.bottom = bounds.top + iconSize

            drawable.bounds = bounds

            // This variant draws with the bounds set above rather than the drawable's intrinsic
            // size.
            setCompoundDrawables(drawable, null, null, null)

            compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.distance_widget_icon_padding)
        } else {
            setCompoundDrawables(null, null, null, null)
        }
    }

    companion object {
        private const val AUTO_SIZE_TYPE = 1
    }
}
