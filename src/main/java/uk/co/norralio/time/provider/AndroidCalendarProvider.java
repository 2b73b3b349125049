/*
 * Builds a Calendar for now whose time is pushed forward by the offset of a zone chosen once, at
 * construction, from KotlinTimeZoneProvider.
 */
package uk.co.norralio.time.provider;

import java.util.Calendar;
import java.util.TimeZone;

public final class AndroidCalendarProvider implements CalendarProvider {
    public final TimeZone timeZone;

    public AndroidCalendarProvider() {
        KotlinTimeZoneProvider provider = KotlinTimeZoneProvider.INSTANCE;
        this.timeZone = TimeZone.getTimeZone(provider.getTimezone().getId());
    }

    public final Calendar currentCalendar() {
        Calendar instance = Calendar.getInstance();
        // For a zone one hour ahead of UTC, getOffset returns 3600000, so the calendar reads one
        // hour later.
        long utcTime = instance.getTimeInMillis();

        // Shift the current time by the zone's offset at that instant
        instance.add(Calendar.MILLISECOND, timeZone.getOffset(utcTime));
        return instance;
    }
}
