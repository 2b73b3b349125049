/*
 * Splits a duration into whole hours, minutes and seconds and writes them as a short duration or
 * as a clock.
 */
package uk.co.norralio.time.formatter

import kotlin.time.Duration
import uk.co.norralio.time.model.TimeFormat

/**
 * Writes durations for display. Negative durations are written as zero.
 */
object KotlinTimeFormatter {

    @JvmStatic
    @JvmName("format")
    fun format(duration: Duration, format: TimeFormat): String {
        // Fractions of a second are dropped; e.g. 4205 s gives 1, 10 and 5, written 1h 10m or
        // 01:10:05. Under an hour, Duration shows minutes only.
        val totalSeconds = duration.inWholeSeconds.coerceAtLeast(0)
        val hours = totalSeconds / SECONDS_IN_HOUR
        val minutes = totalSeconds % SECONDS_IN_HOUR / SECONDS_IN_MINUTE
        val seconds = totalSeconds % SECONDS_IN_MINUTE
        return when (format) {
            TimeFormat.Duration -> if (hours > 0) "${hours}h ${minutes}m" else "${minutes}m"
            TimeFormat.Timer -> "%02d:%02d:%02d".format(hours, minutes, seconds)
        }
    }

    private const val SECONDS_IN_MINUTE = 60L
    private const val SECONDS_IN_HOUR = 3600L
}
