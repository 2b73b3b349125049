/*
 * Holds one day's chart data: the curve entries, the day-length ratio, and today's sunrise and
 * sunset calendars. It also maps a time or a ratio onto the 96-step x scale that
 * SunriseMPLineChartWidget uses. The presenter builds one model per location result, and the
 * widget reads it to size the night strip, pick label times and find the marker entry.
 */
package uk.co.norralio.cyrilor.routes.sunrisechart;

import com.github.mikephil.charting.data.Entry;

import java.util.Calendar;
import java.util.List;

public class SunriseMPLineChartModel {

    private static final long DAY_IN_MILLIS = 24 * 60 * 60 * 1000;
    private List<Entry> mEntries;
    private double mDayLongToNightLongRatio;
    private Calendar mSunriseCalendar;
    private Calendar mSunsetCalendar;

    public SunriseMPLineChartModel(List<Entry> mEntries, double mDayLongToNightLongRatio,
                                   Calendar mSunriseCalendar, Calendar mSunsetCalendar) {
        this.mEntries = mEntries;
        this.mDayLongToNightLongRatio = mDayLongToNightLongRatio;
        this.mSunriseCalendar = mSunriseCalendar;
        this.mSunsetCalendar = mSunsetCalendar;
    }

    public List<Entry> getEntries() {
        return mEntries;
    }

    public double getDayLongToNightLongRatio() {
        return mDayLongToNightLongRatio;
    }

    public Calendar getSunriseCalendar() {
        return mSunriseCalendar;
    }

    public Calendar getSunsetCalendar() {
        return mSunsetCalendar;
    }

    /**
     * NightLong means night length from 0(0:00) to sunrise and from sunset to 96 (23:59)
     */
    public int calculateStepNumberOfDayNightLimit() {
        // Night steps are the share of POINT_COUNT that daylight does not take. For example, a
        // ratio of 0.625 (a 15-hour day) gives 96 × 0.375 = 36.
        double stepsForNight = (SunriseMPLineChartWidget.POINT_COUNT * (1 - mDayLongToNightLongRatio));
        return (int) Math.round(stepsForNight);
    }

    public int calculateRoundedPositionOfSun(long timeAtSpecificTimeInMillis) {
        // The base is today's local midnight (plus 1 ms), so any input is measured from the start
        // of the current day.
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.set(Calendar.HOUR_OF_DAY, 0);
        tempCalendar.set(Calendar.MINUTE, 0);
        tempCalendar.set(Calendar.SECOND, 0);
        tempCalendar.set(Calendar.MILLISECOND, 0);

        tempCalendar.set(Calendar.MILLISECOND, 1);

        // The fraction of a day since that base, scaled to steps. For example, 12:00 gives about
        // 0.5 × 96 = 48 and 06:00 gives 24.
        double currentTimeInPercentage =
                (double) (timeAtSpecificTimeInMillis - tempCalendar.getTimeInMillis()) / DAY_IN_MILLIS;
        double currentTimeInDataSizeRatio = currentTimeInPercentage * SunriseMPLineChartWidget.POINT_COUNT;
        return (int) Math.round(currentTimeInDataSizeRatio);
    }

}
