package uk.co.norralio.cyrilor.app.feature.activities.screen.save.util

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R

/**
 * The periods of the day that name a saved activity, each with the hours (0 to 23) it covers and its
 * name.
 */
enum class Periods(@ArrayRes val hoursRes: Int, @StringRes val nameRes: Int) {
    MORNING(R.array.day_period_morning_hours, R.string.morning),
    AFTERNOON(R.array.day_period_afternoon_hours, R.string.afternoon),
    EVENING(R.array.day_period_evening_hours, R.string.evening),
}
