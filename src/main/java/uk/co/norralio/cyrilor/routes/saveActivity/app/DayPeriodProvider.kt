/*
 * Maps an hour of the day to the name resource of a day period. Each period's hours come from an
 * integer-array resource.
 */
package uk.co.norralio.cyrilor.routes.saveActivity.app

import android.content.res.Resources

import javax.inject.Inject

internal class DayPeriodProvider @Inject constructor(val resources: Resources) {

    fun getDayPeriodRes(hour: Int): Int {
        require(hour in MIN_HOUR..MAX_HOUR) { HOUR_OUT_OF_RANGE_ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE }
        // Periods are checked in declaration order, so the first array holding the hour wins. If
        // no array holds it, first throws NoSuchElementException.
        return Periods.values().first { period ->
            hour in resources.getIntArray(period.hoursSetRes)
        }.periodNameRes
    }

    private companion object {
        const val MAX_HOUR = 23
        const val MIN_HOUR = 0
        const val HOUR_OUT_OF_RANGE_ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE =
            "Wrong hour format, the function argument is valid within 0 to 23 range"
    }
}
