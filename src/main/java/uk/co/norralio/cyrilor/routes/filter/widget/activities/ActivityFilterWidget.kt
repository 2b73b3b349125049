/*
 * Shows one activity type as a labelled check box with an icon and exposes that check box to the
 * selector grid through ActivityFilterView. When a type is passed in, it is stored as the check
 * box tag, which the selector later reads to find out which type is checked.
 */
package uk.co.norralio.cyrilor.routes.filter.widget.activities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.databinding.ActivityFilterWidgetBinding

class ActivityFilterWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    meta: ActivityType? = null
) : LinearLayout(context, attrs, defStyleAttr), ActivityFilterView {

    private val binding = ActivityFilterWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    override val checkBox: CheckBox = binding.activity

    init {
        meta?.let {
            init(meta)
        }
    }

    private fun init(meta: ActivityType) {
        binding.run {
            activity.tag = meta
            name.text = resources.getString(meta.nameRes)
            // A type without a drawable leaves the icon as the layout defines it.
            meta.drawableRes?.let { res -> icon.setImageResource(res) }
        }
    }
}
