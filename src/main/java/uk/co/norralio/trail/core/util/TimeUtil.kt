package uk.co.norralio.trail.core.util

import java.text.FieldPosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The date format of times written into trail files (GPX time tags), in UTC.
 */
object TimeUtil {
    @JvmField
    val dateFormat: SimpleDateFormat = object : SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.UK) {
        // One shared format: writers on several threads format through it one at a time.
        @Synchronized
        override fun format(date: Date, toAppendTo: StringBuffer, pos: FieldPosition): StringBuffer =
            super.format(date, toAppendTo, pos)
    }.apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}
