package uk.co.norralio.trail.core.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The date format of times written into trail files (GPX time tags), in UTC.
 */
object TimeUtil {
    @JvmField
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.UK).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}
