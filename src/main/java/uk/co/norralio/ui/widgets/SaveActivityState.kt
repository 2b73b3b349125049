/*
 * Holds display strings and computes summary once, at construction, from four of them.
 */
package uk.co.norralio.ui.widgets

import androidx.compose.runtime.Immutable

@Immutable
data class SaveActivityState(
    val date: String,
    val dayOfWeek: String,
    val timeOfDay: String,
    val selectedActivity: String,
    val customTitle: String,
    val followedRouteName: String?,
) {
    /**
     * For example, Monday, Morning and Run with route Loop give "Monday Morning Run: Loop"; with
     * no route, the summary ends at Run.
     */
    val summary: String = buildString {
        append(dayOfWeek)
        append(" ")
        append(timeOfDay)
        append(" ")
        append(selectedActivity)
        if (followedRouteName != null) {
            append(": $followedRouteName")
        }
    }
}
