/*
 * Lays out one check box per activity type in a three-column grid and keeps at most one of them
 * checked. showActivities rebuilds the children and the views list, and getChecked and setChecked
 * work through each box's tag, so showActivities must run before either of them. The Other type
 * spans a whole row, while the other types fill cells in order.
 */
package uk.co.norralio.cyrilor.routes.filter.widget.activities

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.GridLayout
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.R

class ActivitySelectorFilterWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    var onChangedListener: ((ActivityType?) -> Unit)? = null

    private lateinit var views: List<CheckBox>

    init {
        columnCount = COLUMNS_COUNT
        alignmentMode = ALIGN_MARGINS
        if (isInEditMode) {
            showActivities(ActivityType.generateDefault())
        }
    }

    fun showActivities(activityTypes: List<ActivityType>) {
        removeAllViews()
        views = activityTypes.mapIndexed { index, activityType ->
            renderView(index, activityType)
        }
    }

    /**
     * Returns the tag of the first checked box, or null when none is checked, for example after
     * the user unchecks the selected box.
     */
    fun getChecked(): ActivityType? = views.firstOrNull { it.isChecked }?.tag as ActivityType?

    fun setChecked(activityType: ActivityType?) {
        views.forEach { box ->
            box.isChecked = box.tag == activityType
        }
    }

    /**
     * The index counts every type. For ordinary types laid out from index 0, indices 1, 4, 7 and
     * so on fall in the middle column and get the wider side margins.
     */
    private fun renderView(index: Int, activityType: ActivityType): CheckBox {
        val view = activityType.asView()
        addView(view)

        val params = LayoutParams()
        val isOther = (view is OtherActivityFilterWidget)

        params.columnSpec = if (isOther) {
            spec(0, COLUMNS_COUNT, CENTER)
        } else {
            spec(UNDEFINED, CENTER)
        }
        view.layoutParams = params

        val checkBox = (view as ActivityFilterView).checkBox
        val layoutParams = checkBox.layoutParams as MarginLayoutParams

        // The middle column gets horizontal spacing from its neighbours
        if ((index % 3 == 1) && !isOther) {
            val margin = checkBox.resources.getDimensionPixelSize(R.dimen.margin_32)
            val defaultMargin = checkBox.resources.getDimensionPixelSize(R.dimen.margin_16)
            layoutParams.setMargins(margin, 0, margin, defaultMargin)
        } else {
            layoutParams.setMargins(0, 0, 0, 0)
        }

        // Checking a box calls setChecked, which unchecks the others. Each box whose state changes
        // also fires this listener, so one tap can call onChangedListener more than once, each
        // time with the current getChecked result.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setChecked(buttonView.tag as ActivityType)
            }

            onChangedListener?.let { action ->
                action(getChecked())
            }
        }

        return checkBox
    }

    private fun ActivityType.asView(): View = when (this@asView is ActivityType.Other) {
        true -> OtherActivityFilterWidget(context, meta = this)
        else -> ActivityFilterWidget(context, meta = this)
    }

    companion object {
        private const val COLUMNS_COUNT = 3
    }
}
