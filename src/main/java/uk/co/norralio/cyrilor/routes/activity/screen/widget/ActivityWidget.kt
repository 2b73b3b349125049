/*
 * Wraps an inflated radio button set up for the single ActivityType passed as meta; without meta
 * the button stays as inflated.
 */
package uk.co.norralio.cyrilor.routes.activity.screen.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton

import java.util.Locale

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.databinding.ActivityWidgetViewBinding

class ActivityWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, meta: ActivityType? = null) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ActivityWidgetViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        meta?.let { binding.activity.init(it) }
    }

    private fun RadioButton.init(meta: ActivityType) {
        // The tag holds the ActivityType itself, which ActivitySelectorWidget.convertToType reads
        // back.
        tag = meta
        id = meta.hashCode()
        val drawableRes = meta.drawableRes
        // Types without a drawable show their name in capitals; the others show it under a top
        // drawable.
        if (drawableRes == null) {
            text = resources.getString(meta.nameRes).uppercase(Locale.ENGLISH)
            gravity = Gravity.CENTER
            // getDimensionPixelSize already returns pixels, so PX units avoid scaling the size
            // twice.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.route_activity_other_text_size).toFloat())
        } else {
            text = resources.getString(meta.nameRes)
            setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)
        }
    }
}
