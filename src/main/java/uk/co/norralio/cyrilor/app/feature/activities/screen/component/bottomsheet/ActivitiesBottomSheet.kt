/*
 * Defines the bottom sheets the activities screen can show. Each one carries its own data and a
 * colour resource, which defaults to contentColor.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.component.bottomsheet

import androidx.annotation.ColorRes
import uk.co.norralio.model.activity.Activity
import uk.co.norralio.cyrilor.R
import uk.co.norralio.ui.model.ActivitiesPeriod

sealed class ActivitiesBottomSheet(@ColorRes open val colorRes: Int = R.color.contentColor) {
    data class Options(val options: List<Any>) : ActivitiesBottomSheet()
    data class SortBy(val selected: ActivitiesPeriod?) : ActivitiesBottomSheet()
    /**
     * This is the only sheet that overrides the colour, using pageColor.
     */
    data class EditActivity(val activity: Activity) : ActivitiesBottomSheet(colorRes = R.color.pageColor)
}
