package uk.co.norralio.cyrilor.app.feature.activities.screen.save.util

import android.content.res.Resources

class DayPeriodProvider(
    private val resources: Resources,
) {
    /**
     * Returns the period of the day whose hours contain the given hour (0 to 23).
     */
    fun getPeriod(hour: Int): Periods {
        // Hours outside 0 to 23 throw IllegalArgumentException.
        require(hour in 0 until 24) { "Wrong hour format, the function argument is valid within 0 to 23 range" }
        // The first period whose array contains the hour wins; if none does, this throws
        // NoSuchElementException.
        return Periods.values().first { period -> resources.getIntArray(period.hoursRes).contains(hour) }
    }
}
