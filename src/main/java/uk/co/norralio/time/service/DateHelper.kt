package uk.co.norralio.time.service

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * The back end's dates as the user reads them.
 */
class DateHelper {
    /**
     * The day of [isoDateTime] (ISO 8601, "2027-03-01T00:00:00", a zone may follow) in the long style
     * of the device's locale ("March 1, 2027"); null when the text is no such date.
     */
    fun formatDate(isoDateTime: String): String? = runCatching {
        LocalDate.parse(isoDateTime.take(ISO_DATE_LENGTH))
            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.getDefault()))
    }.getOrNull()

    private companion object {
        const val ISO_DATE_LENGTH = 10
    }
}
