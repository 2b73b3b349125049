package uk.co.norralio.cyrilor.myactivities.util

import java.util.Calendar
import javax.inject.Inject
import uk.co.norralio.model.activity.Activity
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.cyrilor.util.OsTimeUtil
import uk.co.norralio.ui.model.ActivitiesPeriod

/**
 * Turns activities into distance totals per chart tick, oldest tick first, in the requested unit.
 */
class ActivityPeriodDistanceProvider @Inject constructor(
    )
{
    fun getDistances(
        activities: List<Activity>,
        unit: Unit,
        period: ActivitiesPeriod
    ): FloatArray {

        return when (period) {
            ActivitiesPeriod.Last7Days -> {
                // algorithm is simple - loop days going back 7 days and add a point.
                val calendarField = Calendar.DAY_OF_YEAR
                val refTime = OsTimeUtil.getCalendarFieldWithOffset(calendarField, ONE_FORWARD)
                getDistances(activities, refTime, LAST_7_DAYS_TICK_COUNT, unit, calendarField)
            }
            ActivitiesPeriod.Last4Weeks -> {
                // algorithm is simple - loop days going back 30 days and add a point.
                val calendarField = Calendar.DAY_OF_YEAR
                val refTime = OsTimeUtil.getCalendarFieldWithOffset(calendarField, ONE_FORWARD)
                getDistances(activities, refTime, LAST_30_DAYS_TICK_COUNT, unit, calendarField)
            }
            ActivitiesPeriod.Last3Months -> {
                // algorithm is simple - loop twelve weeks back and add a point.
                val calendarField = Calendar.WEEK_OF_YEAR
                val refTime = OsTimeUtil.getCalendarFieldWithOffset(calendarField, ONE_FORWARD)
                getDistances(activities, refTime, LAST_3_MONTHS_TICK_COUNT, unit, calendarField)
            }
            ActivitiesPeriod.Last6Months -> {
                // algorithm is simple - loop six months back and add a point.
                val calendarField = Calendar.MONTH
                // MONTH counts from 0. With June (5) as the current month, ref is 6, so the ticks
                // span months 0 to 5.
                val refTime = OsTimeUtil.getCalendarFieldWithOffset(calendarField, 0) + ONE_FORWARD
                getDistances(activities, refTime, LAST_6_MONTHS_TICK_COUNT, unit, calendarField)
            }
            is ActivitiesPeriod.YearRecap if period.year == null -> {
                // algorithm is simple - loop 12 months back to the month of Jan and add a point.
                val calendarField = Calendar.MONTH
                getDistances(activities, YEAR_TICK_COUNT, MONTHS_IN_YEAR, unit, calendarField)
            }
            is ActivitiesPeriod.YearRecap -> {
                val calendarField = Calendar.MONTH
                val refTime = OsTimeUtil.getNewCalendar(calendarField, Calendar.JANUARY)
                getDistances(activities, refTime, YEAR_TICK_COUNT, unit, calendarField)
            }
            ActivitiesPeriod.Today -> {
                // algorithm is simple - loop the hours of the day and add a point.
                val calendarField = Calendar.HOUR_OF_DAY
                val refTime = OsTimeUtil.getNewCalendar(calendarField, HOUR_COMPENSATE).also {
                    OsTimeUtil.getCalendarFieldWithOffset(Calendar.DAY_OF_YEAR, ONE_FORWARD)
                }
                getDistances(activities, refTime, TODAY_TICK_COUNT, unit, calendarField)
            }
        }
    }

    /**
     * Ticks cover field values ref - ticks up to ref - 1. E.g. on day 100, Last7Days passes ref
     * 101, giving days 94 to 100 with today in the last slot.
     */
    private fun getDistances(
        activities: List<Activity>,
        ref: Int,
        ticks: Int,
        unit: Unit,
        calendarField: Int
    ): FloatArray {
        val distances = DoubleArray(ticks) { 0.0 }
        OsTimeUtil.getCalendar().also {
            // set to the latest tick to record distances for
            it.set(calendarField, ref)

            // roll back enough times to get to oldest tick
            it.add(calendarField, -ticks)

            // record the first tick that will receive distances as they are found
            var curTick: Int = it.get(calendarField)

            // Slot i pairs with the calendar position i steps after the oldest. add rolls across
            // year boundaries as needed, e.g. from week 1 back into the prior year.
            for (i in 0 until ticks) {
                // add distance from any activity found to correct slot in order
                for (activity in activities) {
                    // Only the field value is compared, not the year, so an activity adds to the
                    // tick whose day, week or month number matches, whatever its year.
                    val day = OsTimeUtil.getCalendarFieldFromTimestamp(calendarField, activity.characteristics.date)
                    if (curTick == day) {
                        // Activities without a distance add nothing.
                        distances[i] += activity.characteristics.distance ?: 0.0
                    }
                }

                // finally wait for calendar to progress one calendar unit of work
                // one day, week, month, etc then update to the next tick to gather for.
                it.add(calendarField, ONE_FORWARD)
                curTick = it.get(calendarField)
            }
        }
        // Totals are kept in meters as doubles and converted to the unit once per tick.
        return distances.map { DistanceUtil.metersToUnit(it, unit).toFloat() }.toFloatArray()
    }

    private companion object {
        const val YEAR_TICK_COUNT = 12
        const val LAST_30_DAYS_TICK_COUNT = 30
        const val MONTHS_IN_YEAR = 12
        const val LAST_3_MONTHS_TICK_COUNT = 12
        const val LAST_6_MONTHS_TICK_COUNT = 6
        const val ONE_FORWARD = 1
        const val LAST_7_DAYS_TICK_COUNT = 7

        const val TODAY_TICK_COUNT = 25
        const val HOUR_COMPENSATE = 1
    }
}
