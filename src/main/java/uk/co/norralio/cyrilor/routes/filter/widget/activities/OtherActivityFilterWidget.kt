/*
 * Shows the Other activity type as a single check box with a fixed label and icon, and exposes
 * that check box through ActivityFilterView. The type is stored as the check box tag so that the
 * selector grid can read it back.
 */
package uk.co.norralio.cyrilor.routes.filter.widget.activities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.databinding.OtherActivityWidgetBinding

class OtherActivityFilterWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    meta: ActivityType? = null
) : LinearLayout(context, attrs, defStyleAttr), ActivityFilterView {

    private val binding = OtherActivityWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    override val checkBox: CheckBox = binding.activity

    init {
        meta?.let {
            init(binding.activity, meta)
        }
    }

    private fun init(checkBox: CheckBox, meta: ActivityType) {
        checkBox.run {
            setTag(meta)
            id = meta.hashCode()
            // Uses a fixed string here instead of the type's nameRes, which is what
            // ActivityFilterWidget uses for its label.
            text = resources.getString(R.string.routes_filtering_other_activity)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.activity_other_icon_small, 0, 0, 0)
        }
    }
}
