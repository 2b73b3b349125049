/*
 * Shows activity types as radio choices grouped by category. submit rebuilds the inflated root
 * with one titled container per category, each holding a centred horizontal row of ActivityWidget
 * buttons. Buttons convert back to an ActivityType through the tag each one carries, and types
 * convert to tags through toString.
 */
package uk.co.norralio.cyrilor.routes.activity.screen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.databinding.ActivitySelectWidgetLayoutBinding
import uk.co.norralio.cyrilor.routes.activity.screen.model.CategoryWithActivities
import uk.co.norralio.cyrilor.widgets.OsRadioGroup

class ActivitySelectorWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        OsRadioGroup<ActivityType>(context, attrs) {
    val binding = ActivitySelectWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null button, or a tag that is missing or not an ActivityType, yields ActivityType.Other
     * instead of failing.
     */
    override fun convertToType(buttonView: CompoundButton?): ActivityType {
        return buttonView?.tag as? ActivityType ?: ActivityType.Other
    }

    override fun convertToTag(activityType: ActivityType) = activityType.toString()

    fun submit(categoryWithActivities: List<CategoryWithActivities>?) {
        // Clearing first keeps repeated submits from stacking; a null list leaves the widget empty
        // but still reaches update.
        binding.root.removeAllViews()

        categoryWithActivities?.forEach { categoryAndActivities ->
            binding.root.addView(createCategoryContainer(categoryAndActivities))
        }
        // update is called once per submit, after the full new set of buttons is in place.
        update()
    }

    private fun createCategoryContainer(categoryWithActivities: CategoryWithActivities): ViewGroup {
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL

        // The title is styled through a themed context
        val theme = ContextThemeWrapper(context, R.style.Gill18)
        val textView = TextView(theme)
        textView.text = textView.resources.getString(categoryWithActivities.category.nameRes)

        val gridContainer = LinearLayout(context)
        gridContainer.orientation = LinearLayout.HORIZONTAL
        gridContainer.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        // Each type becomes one ActivityWidget in a single row, in list order; a LinearLayout row
        // never wraps.
        categoryWithActivities.activityTypes.forEach { activityType ->
            gridContainer.addView(ActivityWidget(context, meta = activityType))
        }

        container.addView(textView)
        container.addView(gridContainer)

        // The cast works only after addView, which gives the title default
        // LinearLayout.LayoutParams; before that layoutParams is null and the cast would throw.
        val lp = textView.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = textView.resources.getDimensionPixelSize(R.dimen.margin_16)
        lp.marginStart = textView.resources.getDimensionPixelSize(R.dimen.margin_20)
        textView.layoutParams = lp

        return container
    }
}
