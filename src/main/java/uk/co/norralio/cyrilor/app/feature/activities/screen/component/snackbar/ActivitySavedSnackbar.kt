/*
 * Supplies fixed resources for the saved-activity snackbar: a title and action text only, with no
 * description, icon or tint, and it can be swiped away. Because it is a data class, two snackbars
 * for the same activityId compare as equal.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.component.snackbar

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.main.component.SnackbarItem

/** Tells that the activity [activityId] was saved; its action opens the activity. */
data class ActivitySavedSnackbar(val activityId: Long) : SnackbarItem {
    override val title: Int get() = R.string.activity_saved_snackbar_title
    override val description: Int? get() = null
    override val icon: Int? get() = null
    override val iconTint: Int? get() = null
    override val action: Int? get() = R.string.activity_saved_snackbar_action
    override val swipeable: Boolean get() = true
}
