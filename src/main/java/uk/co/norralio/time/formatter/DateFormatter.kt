package uk.co.norralio.time.formatter

import uk.co.norralio.time.model.DateFormat
import uk.co.norralio.time.model.Instant

/**
 * Writes moments as dates for display.
 */
interface DateFormatter {
    fun format(instant: Instant, format: DateFormat): String

    /**
     * The span from [start] to [end]: the start's date, then the two clock times.
     */
    fun format(start: Instant, end: Instant): String
}
