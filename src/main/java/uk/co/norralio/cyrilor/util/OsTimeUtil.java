package uk.co.norralio.cyrilor.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Utility methods for OS time conversions
 */
public final class OsTimeUtil {
    private static final int DAYS_IN_YEAR = 365;
    /**
     * These formatters are shared static instances. SimpleDateFormat keeps state while formatting,
     * so calls are expected to come from one thread at a time. The pattern locale is fixed when
     * the class loads.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    private static final SimpleDateFormat SUBSCRIPTION_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
    private static final SimpleDateFormat ACTIVITY_HISTORY_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    private static final Long MILLIS_TO_SECONDS_FACTOR = 1000L;

    private OsTimeUtil() {
    }

    /**
     * convert timestamp to a formatted string in a 8601 format
     *
     * @param timestamp The time to convert
     * @return String
     */
    public static String convertTimestampIn8601(final long timestamp) {
        return DATE_FORMAT.format(new Date(timestamp));
    }

    /**
     * convert timestamp to a formatted string in a dd/mm/yyyy format
     *
     * @param timestamp The time to convert
     * @return String
     */
    public static String convertTimestampForSubscription(final long timestamp) {
        return SUBSCRIPTION_DATE_FORMAT.format(new Date(timestamp));
    }

    /**
     * convert a time string in the 8601 format to a timestamp
     *
     * @param dateString The time to convert
     * @return long
     * @throws java.text.ParseException
     */
    public static long getTimestampIn8601(final String dateString) throws ParseException {
        // There is no zone in the pattern, so the text is read in the default time zone.
        // parse(String) need not consume the whole string, so trailing text such as fractional
        // seconds is ignored.
        return DATE_FORMAT.parse(dateString).getTime();
    }

    /**
     * returns a dateString in a format "dd/MM/yy"
     *
     * @param timestamp The time to convert
     * @return string
     */
    public static String getFormattedDate(final Long timestamp) {
        // A null timestamp fails while unboxing; it is caught here and gives "".
        try {
            Date date = new Date(timestamp);
            return SIMPLE_DATE_FORMAT.format(date);
        } catch (Exception e) {
            Timber.e(e, "Error while getting formatted date");
            return "";
        }
    }

    /**
     * returns a dateString in a format "MMM dd, yyyy"
     *
     * @param timestamp The time to convert
     * @return string
     */
    public static String getActivityHistoryFormattedDate(final Long timestamp) {
        try {
            Date date = new Date(timestamp);
            String formattedDate = ACTIVITY_HISTORY_FORMAT.format(date);
            // Capitalises only the first letter, e.g. "jAN" becomes "Jan". An empty result would
            // fail in substring and be caught.
            return formattedDate.substring(0, 1).toUpperCase() + formattedDate.substring(1).toLowerCase();
        } catch (Exception e) {
            Timber.e(e, "Error while getting formatted date");
            return "";
        }
    }

    /**
     * Get the current timestamp in milliseconds
     *
     * @return the timestamp in milliseconds
     */
    public static long getCurrentTimestampInMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Get the current timestamp in seconds
     *
     * @return the timestamp in seconds
     */
    public static long getCurrentTimestampInSeconds() {
        // Integer division truncates, e.g. 1999 ms gives 1 s.
        return System.currentTimeMillis() / MILLIS_TO_SECONDS_FACTOR;
    }

    /**
     * Converts millis to seconds
     *
     * @return time since epoch in seconds
     */
    public static long millisToSeconds(final long timestamp) {
        return timestamp / MILLIS_TO_SECONDS_FACTOR;
    }

    /**
     * Converts seconds to millis
     *
     * @return time since epoch in milliseconds
     */
    public static long secondsToMillis(final long timestamp) {
        return timestamp * MILLIS_TO_SECONDS_FACTOR;
    }

    /**
     * getCalendar
     *
     * @return Calendar set to correct current datetime using default TimeZone
     */
    public static Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Shifts the current instant by the default zone's offset at that moment, e.g. +3,600,000
        // ms at UTC+1. Callers that later call setTimeInMillis replace this shifted instant
        // entirely.
        calendar.add(Calendar.MILLISECOND, TimeZone.getDefault().getOffset(calendar.getTimeInMillis()));

        return calendar;
    }

    /**
     * getCalendarFieldWithOffset
     *
     * @param calendarField calendar.field
     * @param offset        offset from current datetime
     * @return int
     */
    public static int getCalendarFieldWithOffset(int calendarField, int offset) {
        Calendar calendar = getCalendar();
        // add carries into larger fields, e.g. adding 1 to MONTH in December moves to January of
        // the next year, and the returned MONTH is 0.
        calendar.add(calendarField, offset);

        return calendar.get(calendarField);
    }

    /**
     * getNewCalendar
     *
     * @param calendarField field specifying which date field to change based on Calendar.getField
     *                      calendarField = Calendar.YEAR;
     * @param value         value to be set for field i.e. 2001
     * @return int
     */
    public static int getNewCalendar(int calendarField, int value) {
        Calendar calendar = getCalendar();
        // The calendar is lenient, so out-of-range values are normalised before get, e.g. MONTH 12
        // reads back as 0.
        calendar.set(calendarField, value);

        return calendar.get(calendarField);
    }

    /**
     * Get calendar field value for field specified
     *
     * @param calendarField calendar.field
     * @param timestamp     as date time
     * @return calendar field value
     */
    public static int getCalendarFieldFromTimestamp(int calendarField, Long timestamp) {
        Calendar calendar = getCalendar();
        // A null timestamp throws NullPointerException here; it is not caught.
        calendar.setTimeInMillis(timestamp);

        return calendar.get(calendarField);
    }

    /**
     * Check if date is the same day as today
     *
     * @param dateString to check as a string
     * @return true if dateString is the same day as today else false
     */
    public static boolean isItTheSameDayAsToday(final String dateString) {
        try {
            return isItTheSameDayAsToday(getTimestampIn8601(dateString));
        } catch (ParseException ex) {
            Timber.e(ex, "Error while getting formatted date");
            return false;
        }
    }

    /**
     * Check if date is the same day as today
     *
     * @param timestamp time in milliseconds
     * @return true if timestamp is the same day as today else false
     */
    public static boolean isItTheSameDayAsToday(final long timestamp) {
        // The timestamp is compared unshifted against the offset-shifted current time from
        // getCalendar.
        return isTheSameDay(timestamp, getCalendar().getTimeInMillis());
    }

    /**
     * Check if timestamps are on the same dayOfYear
     *
     * @param firstTimestamp  to check as milliseconds
     * @param secondTimestamp to check as milliseconds
     * @return true if both timestamps are the same day of the year else false
     */
    public static boolean isTheSameDay(long firstTimestamp, long secondTimestamp) {
        Calendar firstCalendar = getCalendar();
        Calendar secondCalendar = getCalendar();
        firstCalendar.setTimeInMillis(firstTimestamp);
        secondCalendar.setTimeInMillis(secondTimestamp);

        // Year is checked too, so the same day of year in different years does not match.
        return firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR)
                && firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR);
    }

    /**
     * Calculate differences in full days
     *
     * @param startDate startDate as a millis timestamp
     * @param endDate   endDate as a millis timestamp
     * @return int
     */
    public static int getDaysDiff(long startDate, long endDate) {
        Calendar endCal = getCalendar();
        Calendar startCal = getCalendar();
        endCal.setTimeInMillis(endDate);
        startCal.setTimeInMillis(startDate);

        int startYear = startCal.get(Calendar.YEAR);
        int startDays = startCal.get(Calendar.DAY_OF_YEAR);
        int endYear = endCal.get(Calendar.YEAR);
        int endDays = endCal.get(Calendar.DAY_OF_YEAR);

        int diffYear = endYear - startYear;

        /*
         * add/subtract the days of each year of difference to/from diffDays
         */
        if (diffYear != 0) {
            // Every year counts its actual length, 365 or 366 days. E.g. start on day 360 of a
            // 365-day year and end on day 5 of the next: 365 - 360 + 5 = 10. The result is
            // negative when endDate is before startDate.
            Calendar yearCal = (Calendar) startCal.clone();
            yearCal.set(Calendar.DAY_OF_YEAR, 1);
            int yearDays = 0;
            for (int year = Math.min(startYear, endYear); year < Math.max(startYear, endYear); year++) {
                yearCal.set(Calendar.YEAR, year);
                yearDays += yearCal.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
            endDays = (diffYear > 0 ? yearDays : -yearDays) - startDays + endDays;
        } else {
            endDays -= startDays;
        }

        return endDays;
    }

    /**
     * Returns an ISO 8601 date string formatted as day with suffix, month name and year,
     * using UK English month names.
     *
     * @param dateString the date you wish to get the formatted date of
     * @return the formatted date, or null if the date cannot be parsed
     */
    public static String getDateInSpecificFormat(final String dateString) {
        try {
            long timestamp = OsTimeUtil.getTimestampIn8601(dateString);
            Calendar calendar = OsTimeUtil.getCalendar();
            calendar.setTimeInMillis(timestamp);

            // The suffix is embedded as a quoted literal in the pattern, e.g. day 22 gives "22nd"
            // followed by the month name and year.
            String daySuffix = getCalendarDayNumberSuffix(calendar.get(Calendar.DAY_OF_MONTH));

            SimpleDateFormat sdf = new SimpleDateFormat("d'" + daySuffix + "' MMMM yyyy", Locale.UK);
            return sdf.format(calendar.getTime());

        } catch (ParseException e) {
            Timber.e(e, "error while parsing date %s", dateString);
            return null;
        }
    }

    /**
     * getCalendarDayNumberSuffix
     *
     * @param dayNumber calendar field for day of month
     * @return suffix in lower case
     */
    private static String getCalendarDayNumberSuffix(final int dayNumber) {
        // 11, 12 and 13 take "th" even though they end in 1, 2 and 3; 21, 22 and 23 fall through
        // to the switch.
        if (dayNumber >= 11 && dayNumber <= 13) {
            return "th";
        }
        switch (dayNumber % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

}
