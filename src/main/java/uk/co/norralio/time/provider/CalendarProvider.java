package uk.co.norralio.time.provider;

import java.util.Calendar;

/**
 * Supplies the Calendar for the current moment.
 */
public interface CalendarProvider {
    Calendar currentCalendar();
}
