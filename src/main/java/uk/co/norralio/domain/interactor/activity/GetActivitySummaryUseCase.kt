/*
 * Turns the stream of synced user activities into a distance summary for a chosen reporting
 * period. Each emitted list is first cut to activities newer than the period's start. The
 * remaining activities are summed into a total and bucketed into per-day, per-week or per-month
 * distances. Chart labels are built separately with the same bucket count. Distances stay in
 * meters until each total or bucket is converted once to the user's preferred unit, which is read
 * blocking on every emission.
 */
package uk.co.norralio.domain.interactor.activity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.norralio.model.activity.UserActivity
import uk.co.norralio.cyrilor.activities.ActivitiesSync
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesPeriod
import uk.co.norralio.cyrilor.activitiyuser.model.ActivitySummary
import uk.co.norralio.cyrilor.domain.FlowParametrizedUseCase
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.preferences.unit.provider.UnitPreferenceProvider
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.cyrilor.util.OsTimeUtil

class GetActivitySummaryUseCase @Inject constructor(
    private val activitiesSync: ActivitiesSync,
    private val unitPreferenceProvider: UnitPreferenceProvider
) : FlowParametrizedUseCase<ActivitySummary, ActivitiesPeriod> {

    /**
     * Runs once per list emitted by getActivities, so the summary is rebuilt whenever the synced
     * activities change.
     */
    override fun execute(params: ActivitiesPeriod): Flow<ActivitySummary> =
        activitiesSync.getActivities().map {
            // The cutoff is recomputed for each activity from the current time; the comparison is
            // strict, so an activity stamped exactly at the cutoff is dropped.
            val userActivities = it.filter { userActivity ->
                userActivity.timestamp > getTimeStampForPeriod(params)
            }
            getSummaryForPeriod(userActivities, params)
        }

    private fun getSummaryForPeriod(activities: List<UserActivity>, period: ActivitiesPeriod): ActivitySummary {
        val unit = unitPreferenceProvider.getUnitBlocking()
        val totalDistance = getTotalDistance(activities)
        val distances = getDistancesForPeriod(activities, unit, period)
        val labels = getLabels(period)
        // The fallback of 0 applies only to an empty array; every period requests at least six
        // buckets.
        val maxDistance = distances.maxOrNull() ?: 0.0f
        return ActivitySummary(
            totalDistance,
            distances,
            labels,
            0.0f,
            maxDistance,
            unit
        )
    }

    /**
     * LAST_WEEK, SIX_MONTHS, THIRTY_DAYS and THREE_MONTHS step back from the current moment and
     * keep its time of day. THIS_YEAR snaps to midnight on the first day of the year. THREE_MONTHS
     * is twelve weeks, which matches its twelve weekly buckets.
     */
    private fun getTimeStampForPeriod(period: ActivitiesPeriod): Long {
        val calendar = OsTimeUtil.getCalendar()
        when (period) {
            ActivitiesPeriod.LAST_WEEK -> calendar.add(Calendar.DAY_OF_YEAR, -7)
            ActivitiesPeriod.THIS_YEAR -> {
                calendar.set(Calendar.DAY_OF_YEAR, 1)
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
            }
            ActivitiesPeriod.SIX_MONTHS -> calendar.add(Calendar.MONTH, -6)
            ActivitiesPeriod.THIRTY_DAYS -> calendar.add(Calendar.DAY_OF_YEAR, -30)
            ActivitiesPeriod.THREE_MONTHS -> {
                calendar.add(Calendar.WEEK_OF_YEAR, -12)
            }
        }
        return calendar.timeInMillis
    }

    private fun getTotalDistance(activities: List<UserActivity>): Float {
        var distance = 0.0
        for (activity in activities) {
            distance += activity.distance
        }
        // Summing stays in meters as a double, and the total is converted once rather than per
        // activity.
        return DistanceUtil.metersToUnit(distance, unitPreferenceProvider.getUnitBlocking()).toFloat()
    }

    /**
     * Each branch passes a value one past the last bucket, because getDistances starts at
     * lastFindField minus numValues and stops just before lastFindField.
     */
    private fun getDistancesForPeriod(activities: List<UserActivity>, unit: Unit, period: ActivitiesPeriod): FloatArray {
        return when (period) {
            ActivitiesPeriod.LAST_WEEK -> {
                val currentDay = OsTimeUtil.getCalendarFieldWithOffset(Calendar.DAY_OF_YEAR, 1)
                getDistances(activities, currentDay, 7, unit, Calendar.DAY_OF_YEAR)
            }
            ActivitiesPeriod.THIS_YEAR -> {
                // Month 12 is one past December. A lenient calendar carries it into the next year,
                // and stepping back twelve months lands on January, so the buckets run January
                // through December.
                getDistances(activities, 12, 12, unit, Calendar.MONTH)
            }
            ActivitiesPeriod.SIX_MONTHS -> {
                // The +1 makes the month returned by getCalendarFieldWithOffset the final bucket.
                val currentMonth = OsTimeUtil.getCalendarFieldWithOffset(Calendar.MONTH, 0) + 1
                getDistances(activities, currentMonth, 6, unit, Calendar.MONTH)
            }
            ActivitiesPeriod.THREE_MONTHS -> {
                val currentWeek = OsTimeUtil.getCalendarFieldWithOffset(Calendar.WEEK_OF_YEAR, 1)
                getDistances(activities, currentWeek, 12, unit, Calendar.WEEK_OF_YEAR)
            }
            ActivitiesPeriod.THIRTY_DAYS -> {
                val currentDay = OsTimeUtil.getCalendarFieldWithOffset(Calendar.DAY_OF_YEAR, 1)
                getDistances(activities, currentDay, 30, unit, Calendar.DAY_OF_YEAR)
            }
        }
    }

    /**
     * Returns a float array of numValues size. Must pass in a calendar field that goes from 0
     * to some maximum in that field. e.g DAY_OF_YEAR etc. For SIX_MONTHS, have to do a bit of
     * a special case.
     *
     * @param activities list of activities
     * @param lastFindField the last field to find, e.g. "last day of the year"
     * @param numValues how many more to go back
     * @param unit preference unit for conversion
     * @param calendarField one of the fields from GregorianCalendar, e.g. GregorianCalendar.MONTH
     * @return Array of float representing distances for calendar field
     */
    private fun getDistances(activities: List<UserActivity>, lastFindField: Int, numValues: Int, unit: Unit, calendarField: Int): FloatArray {
        val accumulator = DoubleArray(numValues)
        val calendar = OsTimeUtil.getCalendar()
        // With month buckets, moving to day 1 first stops a date such as the 31st from spilling
        // into the following month when MONTH is set to a shorter month.
        if (calendarField == Calendar.MONTH) calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(calendarField, lastFindField)
        // Bucket 0 is the field value numValues steps before lastFindField. With DAY_OF_YEAR,
        // lastFindField 101 and numValues 7, the buckets cover days 94 to 100.
        calendar.add(calendarField, -numValues)
        var currentField = calendar.get(calendarField)
        for (pos in 0 until numValues) {
            for (activity in activities) {
                // Only the field value is compared, not the year. The timestamp filter in execute
                // is what limits which activities can land in a bucket.
                if (currentField == OsTimeUtil.getCalendarFieldFromTimestamp(calendarField, activity.timestamp)) {
                    accumulator[pos] = accumulator[pos] + activity.distance
                }
            }
            // Stepping with add rather than arithmetic lets the field wrap across a year boundary,
            // for example from week 52 to week 1.
            calendar.add(calendarField, 1)
            currentField = calendar.get(calendarField)
        }
        val distances = ArrayList<Float>(numValues)
        for (index in 0 until numValues) {
            distances.add(DistanceUtil.metersToUnit(accumulator[index], unit).toFloat())
        }
        return distances.toFloatArray()
    }

    /**
     * Every branch returns as many labels as getDistancesForPeriod returns buckets for that
     * period: 7, 12, 6, 30 or 12.
     */
    private fun getLabels(period: ActivitiesPeriod): List<String> {
        return when (period) {
            ActivitiesPeriod.LAST_WEEK -> {
                getLabelsForWeek()
            }
            ActivitiesPeriod.THIS_YEAR -> {
                getMonthsNamesWithFormat("MMMMM")
            }
            ActivitiesPeriod.SIX_MONTHS -> {
                getLabelsForSixMonths()
            }
            ActivitiesPeriod.THIRTY_DAYS -> {
                getLabelsForThirtyDays()
            }
            ActivitiesPeriod.THREE_MONTHS -> {
                getLabelsForThreeMonths()
            }
        }
    }

    /**
     * The list index equals the Calendar.MONTH value, from 0 to 11. Day 1 is set first so that
     * setting a short month does not roll the date over.
     */
    private fun getMonthsNamesWithFormat(format: String): List<String> {
        val calendar = OsTimeUtil.getCalendar()
        val df = SimpleDateFormat(format, Locale.ENGLISH)
        val months = ArrayList<String>(12)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        for (monthCount in 0 until 12) {
            calendar.set(Calendar.MONTH, monthCount)
            months.add(df.format(calendar.time))
        }
        return months
    }

    /**
     * The loop walks backwards from the current month index and wraps from 0 to 11. For example,
     * if currMonth is 1, it picks indices 1, 0, 11, 10, 9 and 8, and after reversal the labels run
     * from index 8 through index 1.
     */
    private fun getLabelsForSixMonths(): List<String> {
        val monthNames = getMonthsNamesWithFormat("MMMMM")
        val currMonth = OsTimeUtil.getCalendarFieldWithOffset(Calendar.MONTH, 0)
        val filteredMonthNames = ArrayList<String>(6)
        var pos = currMonth
        for (i in 5 downTo 0) {
            filteredMonthNames.add(monthNames[pos])
            pos--
            if (pos < 0) {
                pos = 11
            }
        }
        // Get in right order
        return filteredMonthNames.reversed()
    }

    /**
     * The loop walks back one week per pass, starting with the current week. Only every third
     * pass, the 2nd, 5th, 8th and 11th, gets the short month name of that week's date. After
     * reversal the named slots are positions 1, 4, 7 and 10, and the current week in position 11
     * is blank.
     */
    private fun getLabelsForThreeMonths(): List<String> {
        val monthNames = ArrayList<String>(12)
        val calendar = OsTimeUtil.getCalendar()
        var pos = 2
        for (i in 11 downTo 0) {
            if (--pos == 0) {
                monthNames.add(calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH))
                pos = 3
            } else {
                monthNames.add("")
            }
            calendar.add(Calendar.WEEK_OF_YEAR, -1)
        }
        return monthNames.reversed()
    }

    /**
     * The loop walks back one day per pass, starting with today. The first day label falls on the
     * fifth pass, then on every sixth pass after that. After reversal the numbered slots are
     * positions 1, 7, 13, 19 and 25. For example, on the 30th, position 25 shows 26.
     */
    private fun getLabelsForThirtyDays(): List<String> {
        val labels = ArrayList<String>(30)
        val calendar = OsTimeUtil.getCalendar()
        var pos = 5
        for (i in 29 downTo 0) {
            if (--pos == 0) {
                labels.add(calendar.get(Calendar.DAY_OF_MONTH).toString() + "")
                pos = 6
            } else {
                labels.add("")
            }
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }
        return labels.reversed()
    }

    /**
     * Builds seven labels to line up with the seven LAST_WEEK buckets.
     */
    private fun getLabelsForWeek(): List<String> {
        val labels = ArrayList<String>(7)
        val calendar = OsTimeUtil.getCalendar()
        // The first six passes add today and the five days before it. The last pass adds a blank.
        // After reversal the blank is first, so on the 10th this gives blank, then 05
        // through 10.
        var i = 6
        while (i >= 0) {
            if (i == 0) {
                labels.add("")
            } else {
                val day = calendar[Calendar.DAY_OF_MONTH]
                labels.add(String.format(Locale.getDefault(), "%02d", day))
                calendar.add(Calendar.DAY_OF_YEAR, -1)
            }
            i--
        }
        return labels.reversed()
    }
}
