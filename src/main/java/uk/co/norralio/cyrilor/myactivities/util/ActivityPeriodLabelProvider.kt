package uk.co.norralio.cyrilor.myactivities.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import uk.co.norralio.cyrilor.util.OsTimeUtil
import uk.co.norralio.ui.model.ActivitiesPeriod

/**
 * Provides an axis label for a given [ActivitiesPeriod].
 */
class ActivityPeriodLabelProvider @Inject constructor() {

    /**
     * Provides a list of axis labels for a given [period]
     */
    fun getLabels(period: ActivitiesPeriod): List<String> = when (period) {
        // A year recap uses the same twelve labels, January first, whichever year it shows.
        is ActivitiesPeriod.YearRecap -> getMonthsNamesWithFormat("MMMMM")
        ActivitiesPeriod.Last6Months -> getLabelsForSixMonths()
        ActivitiesPeriod.Last3Months -> getLabelsForThreeMonths()
        ActivitiesPeriod.Last4Weeks -> getLabelsForThirtyDays()
        ActivitiesPeriod.Last7Days -> getLabelsForWeek()
        ActivitiesPeriod.Today -> getLabelsForToday()
    }

    /**
     * Provides a list of month labels, in chronological order starting from January
     * Example output for format string input "MMMM" would be:
     *  [0]  "January"
     *  [1]  "February"
     *  ...
     */
    private fun getMonthsNamesWithFormat(format: String): List<String> {
        val calendar = OsTimeUtil.getCalendar()
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        val displayMonthNames = ArrayList<String>(MONTHS_IN_YEAR)
        // Start from the first day so that shorter months don't roll over into the next one
        calendar[Calendar.DAY_OF_MONTH] = 1
        // The loop index is used as Calendar.MONTH (0 = January), so list position equals the
        // calendar's month value.
        for (month in 0 until MONTHS_IN_YEAR) {
            calendar[Calendar.MONTH] = month
            val displayName = dateFormat.format((calendar.time))
            displayMonthNames.add(displayName)
        }
        return displayMonthNames
    }

    /**
     * Provides a list of 6 months labels, in chronological order, ending with
     * the current month, in full name.
     * Example output for current month of June would be:
     *  [0]  "January"
     *  [1]  "February"
     *  [2]  "March"
     *  [3]  "April"
     *  [4]  "May"
     *  [5]  "June"
     */
    private fun getLabelsForSixMonths(): List<String> {
        val displayMonthNames = getMonthsNamesWithFormat("MMMMM")
        // Used as an index into the 0-based month list, so it must fall within 0..11.
        var index = OsTimeUtil.getCalendarFieldWithOffset(Calendar.MONTH, 0)
        val labels = ArrayList<String>(LAST_6_MONTHS_TICK_COUNT)
        // Collects newest first and wraps from January to December. For a current month of
        // February (1) it collects Feb, Jan, Dec, Nov, Oct, Sep, which becomes Sep..Feb after
        // reversing.
        repeat(LAST_6_MONTHS_TICK_COUNT) {
            labels.add(displayMonthNames[index])
            index--
            if (index < 0) {
                index = 11
            }
        }
        // Labels were added newest first, so reversing gives chronological order.
        return labels.reversed()
    }

    /**
     * Provides a list of 12 weekly labels, in chronological order, ending with
     * the current week, showing the short month name on every 4th week.
     * Example output would be:
     *  [0]  ""
     *  [1]  ""
     *  [2]  "Apr"
     *  [3]  ""
     *  [4]  ""
     *  [5]  ""
     *  [6]  "May"
     *  [7]  ""
     *  [8]  ""
     *  [9]  ""
     *  [10] "Jun"
     *  [11] ""
     */
    private fun getLabelsForThreeMonths(): List<String> {
        val labels = ArrayList<String>(LAST_3_MONTHS_TICK_COUNT)
        val calendar: Calendar = OsTimeUtil.getCalendar()

        // Aim to include only one tick label for each month, which is assumed start on each 4th week block
        var tickCount = 2

        repeat(LAST_3_MONTHS_TICK_COUNT) {
            tickCount--

            if (tickCount == 0) {
                // This is the month of the week being visited, because the calendar moves back one
                // week each pass.
                val displayName = calendar.getDisplayName(
                    Calendar.MONTH,
                    Calendar.SHORT,
                    Locale.ENGLISH
                )
                labels.add(displayName)
                tickCount = 4 // tick every 4th week
            } else {
                labels.add(EMPTY_LABEL)
            }
            // The calendar steps back only after labelling, so the first pass covers the current
            // week.
            calendar.add(Calendar.WEEK_OF_YEAR, -1)
        }
        return labels.reversed()
    }

    /**
     * Provides a list of 30 daily labels, in chronological order, ending with
     * the current day, showing the day of month on every 6th day.
     */
    private fun getLabelsForThirtyDays(): List<String> {
        val labels = ArrayList<String>(LAST_30_DAYS_TICK_COUNT)
        val calendar: Calendar = OsTimeUtil.getCalendar()
        // Starting at 5 labels the 4th newest day, then every 6th: passes 4, 10, 16, 22 and 28.
        // After reversing, those are indices 26, 20, 14, 8 and 2.
        var tickCount = 5
        repeat(LAST_30_DAYS_TICK_COUNT) {
            tickCount--
            if (tickCount == 0) {
                // The day of month has no zero padding, e.g. "7".
                labels.add("${calendar[Calendar.DAY_OF_MONTH]}")
                tickCount = 6 // tick every 6th day
            } else {
                labels.add(EMPTY_LABEL)
            }
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }
        return labels.reversed()
    }

    /**
     * Provides a list of 7 weekday labels (abbreviated names), in chronological order, ending with
     * the current day
     * Example output for current day of wednesday would be:
     *  [0]  "Thu"
     *  [1]  "Fri"
     *  [2]  "Sat"
     *  [3]  "Sun"
     *  [4]  "Mon"
     *  [5]  "Tue"
     *  [6]  "Wed"
     */
    private fun getLabelsForWeek(): List<String> {
        val labels = ArrayList<String>(LAST_7_DAYS_TICK_COUNT)
        // "E" gives the abbreviated English weekday, e.g. "Wed".
        val simpleDateFormat = SimpleDateFormat("E", Locale.ENGLISH)
        val calendar = OsTimeUtil.getCalendar()
        repeat(LAST_7_DAYS_TICK_COUNT) {
            val displayName = simpleDateFormat.format((calendar.time))
            labels.add(displayName)
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }
        return labels.reversed()
    }

    /**
     * Provides a list of 25 hour labels, in chronological order, from midnight to the
     * next midnight, showing the hour on every 6th hour.
     * Example output:
     *  [0]  "00"
     *  [1]  ""
     *  ...
     *  [6]  "06"
     *  ...
     *  [12] "12"
     *  ...
     *  [18] "18"
     *  ...
     *  [24] "00"
     */
    private fun getLabelsForToday(): List<String> {
        val labels = ArrayList<String>(TODAY_TICK_COUNT)
        val calendar = OsTimeUtil.getCalendar()
        // Only the hour field is reset below, and only the hour is read afterwards.
        calendar.add(Calendar.DAY_OF_YEAR, 1) // Move to the next day to calculate the next midnight
        calendar[Calendar.HOUR_OF_DAY] = BEGIN_OF_DAY // Clip the hour to midnight
        // Starting at 1 labels the first pass, which is the next midnight. Passes 1, 7, 13, 19 and
        // 25 give "00", "18", "12", "06", "00", which reverse to indices 24, 18, 12, 6 and 0.
        var tickCount = 1
        repeat(TODAY_TICK_COUNT) {
            tickCount--
            if (tickCount == 0) {
                labels.add(
                    String.format(Locale.getDefault(), "%02d", calendar[Calendar.HOUR_OF_DAY])
                )
                tickCount = 6 // tick every 6th hour
            } else {
                labels.add(EMPTY_LABEL)
            }
            calendar.add(Calendar.HOUR_OF_DAY, -1) // step back one hour
        }

        return labels.reversed()
    }

    // region: Constants
    private companion object {
        const val MONTHS_IN_YEAR = 12
        const val LAST_7_DAYS_TICK_COUNT = 7
        const val LAST_6_MONTHS_TICK_COUNT = 6
        const val LAST_3_MONTHS_TICK_COUNT = 12
        const val LAST_30_DAYS_TICK_COUNT = 30
        const val TODAY_TICK_COUNT = 25 //Add one more to facilitate midnight end-bounds
        const val EMPTY_LABEL = ""
        const val ONE_FORWARD = 1
        const val ONE_AGO = -1
        const val BEGIN_OF_DAY = 0
    }
    // endregion
}
