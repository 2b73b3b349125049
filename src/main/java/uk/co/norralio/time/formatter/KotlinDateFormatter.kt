/*
 * Formats model instants with java.time, either as one date or as a date followed by a start and
 * an end time. Each instant is first converted to the device's current zone, and the default
 * locale is used.
 */
package uk.co.norralio.time.formatter

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import uk.co.norralio.time.model.DateFormat
import uk.co.norralio.time.model.Instant
import uk.co.norralio.time.provider.KotlinTimeZoneProvider

/**
 * Writes dates in the device's zone and locale.
 */
class KotlinDateFormatter : DateFormatter {

    override fun format(instant: Instant, format: DateFormat): String {
        val formatter = when (format) {
            DateFormat.Short -> DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
            is DateFormat.Custom -> DateTimeFormatter.ofPattern(format.pattern)
        }
        // The locale is read on each call, so a change of device locale shows at once.
        return formatter.withLocale(Locale.getDefault()).format(instant.toZoned())
    }

    override fun format(start: Instant, end: Instant): String {
        val time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault())
        // The span is the start's short date, then the short clock times of start and end, joined
        // as date, start - end.
        return "${format(start, DateFormat.Short)}, ${time.format(start.toZoned())} - ${time.format(end.toZoned())}"
    }

    /**
     * The zone is read on each call through KotlinTimeZoneProvider.
     */
    private fun Instant.toZoned() = java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond)
        .atZone(ZoneId.of(KotlinTimeZoneProvider.timezone.id))
}
