/*
 * Turns a route's creation time into a relative age label (today, yesterday, days, weeks, months
 * or years) and a minute count into an hours:minutes string for route list items.
 * formatRouteItemCreatedTime measures whole days against the current clock and picks one bucket.
 * It then hands the count to a private helper that chooses a singular or plural string resource.
 * Each helper throws if given a count beyond its bucket, and the caller's thresholds keep that
 * from happening.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import android.content.res.Resources;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.util.OsTimeUtil;

/**
 * A utility class containing methods to format dates and durations for items
 * in the routes list.
 */
public final class RouteListTimeFormatter {

    private static final long HOUR_IN_MINUTES = 60;

    /**
     * Only static helpers live here; the private constructor blocks instantiation.
     */
    private RouteListTimeFormatter() {
    }

    public static String formatRouteItemCreatedTime(final Resources resources,
                                                    final long createdTimeMillis) {

        final long currentTimeMillis = System.currentTimeMillis();

        final int daysDiff = OsTimeUtil.getDaysDiff(createdTimeMillis, currentTimeMillis);
        // Integer division rounds down. For example, 34 days gives 4 weeks, while 35 days gives 5
        // weeks but 1 month, so 35 to 359 days fall to the month branch.
        final long weeks = daysDiff / 7;
        final long months = daysDiff / 30;
        final long years = daysDiff / 365;

        final String dateString;
        // If the day difference is negative, it also lands here and reads as today through the
        // less-than-or-equal-zero case.
        if (daysDiff < 7) {
            dateString = getDayString(resources, daysDiff);
        } else if (weeks <= 4) {
            dateString = getWeekString(resources, weeks);
        } else if (months < 12) {
            dateString = getMonthString(resources, months);
        } else {
            dateString = getYearString(resources, years);
        }

        return dateString;
    }

    public static String formatRouteItemTimeTaken(final long minutesTaken) {
        // For example, 125 minutes gives 2 hours and 5 minutes, formatted as 2:05; hours are not
        // padded and minutes are zero-padded to two digits.
        final long hours = minutesTaken / HOUR_IN_MINUTES;
        final long minutes = minutesTaken % HOUR_IN_MINUTES;
        return String.format("%01d:%02d", hours, minutes);
    }

    private static String getDayString(Resources resources, long daysDiff) {
        final String dateString;
        if (daysDiff <= 0) {
            dateString = resources.getString(R.string.routes_list_today);
        } else if (daysDiff == 1) {
            dateString = resources.getString(R.string.routes_list_yesterday);
        } else if (daysDiff < 7) {
            dateString = resources.getString(R.string.routes_list_days, daysDiff);
        } else {
            throw new IllegalArgumentException("Days exceed seven");
        }
        return dateString;
    }

    private static String getMonthString(Resources resources, long months) {
        final String dateString;
        if (months <= 1) {
            dateString = resources.getString(R.string.routes_list_month);
        } else if (months < 12) {
            dateString = resources.getString(R.string.routes_list_months, months);
        } else {
            throw new IllegalArgumentException("Months exceed 11");
        }
        return dateString;
    }

    private static String getWeekString(Resources resources, long weeks) {
        final String dateString;
        if (weeks <= 1) {
            dateString = resources.getString(R.string.routes_list_week);
        } else if (weeks <= 4) {
            dateString = resources.getString(R.string.routes_list_weeks, weeks);
        } else {
            throw new IllegalArgumentException("Weeks exceed four");
        }
        return dateString;
    }

    private static String getYearString(Resources resources, long years) {
        final String dateString;
        if (years <= 1) {
            dateString = resources.getString(R.string.routes_list_year);
        } else {
            dateString = resources.getString(R.string.routes_list_years, years);
        }
        return dateString;
    }
}
