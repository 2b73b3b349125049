/*
 * Builds a display name from the weekday of a timestamp, a morning, afternoon or evening label and
 * the activity type's name, filled into a string resource template. The route and activity
 * overloads only extract the type, and a null type yields null.
 */
package uk.co.norralio.cyrilor.myactivities.util

import android.content.res.Resources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import uk.co.norralio.model.activity.Activity
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.util.OsTimeUtil

class ActivityNameProvider @Inject constructor(
    val resources: Resources
) {
    fun getName(timestamp: Long, route: Route?): String? {
        return getName(timestamp, route?.characteristics?.activityType)
    }

    fun getName(timestamp: Long, activity: Activity?): String? {
        return getName(timestamp, activity?.characteristics?.activityType)
    }

    fun getName(timestamp: Long, activityType: ActivityType?): String? {
        activityType ?: return null
        val calendar = OsTimeUtil.getCalendar()
        calendar.timeInMillis = timestamp

        // Always uses the UK locale, so the full weekday name is English, such as Monday.
        val dayName = SimpleDateFormat(DAY_NAME_FORMAT, Locale.UK)
        val tod = calendar.get(Calendar.AM_PM)
        val hour = calendar.get(Calendar.HOUR)

        // HOUR is the 12-hour value. So 17:59 gives 5 and stays afternoon, 18:00 gives 6 and
        // becomes evening, and noon gives 0 and is afternoon.
        val timeOfDayRes = when {
            tod == Calendar.AM -> R.string.morning
            hour > EVENING_BEGIN_HOUR -> R.string.evening
            else -> R.string.afternoon
        }

        val format = resources.getString(R.string.activity_name_builder)
        val activityName = resources.getString(activityType.nameRes)
        val timeOfDayName = resources.getString(timeOfDayRes)
        val dayNameSlashed = dayName.format(calendar.time)

        // The template gets day, time of day and activity name in that order.
        return String.format(format, dayNameSlashed, timeOfDayName, activityName)
    }

    private companion object {
        const val EVENING_BEGIN_HOUR = 5 // PM hours after this count as 'evening'
        const val DAY_NAME_FORMAT = "EEEE"
    }
}
