/*
 * Converts epoch seconds to the project's Instant, adds kotlin.time durations, and maps the
 * instant to a LocalDate in UTC. It also formats an instant with a custom pattern while the JVM
 * default zone is pinned to UTC.
 */
package uk.co.norralio.time

import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.norralio.time.extension.toInstant
import uk.co.norralio.time.extension.toLocalDateTime
import uk.co.norralio.time.formatter.KotlinDateFormatter
import uk.co.norralio.time.model.DateFormat
import uk.co.norralio.time.model.LocalDate
import uk.co.norralio.time.model.mapper.toModelLocalDate
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

class InstantTest {

    @Test
    fun secondsBecomeAnInstantThatAddsDurationsAndReadsAsLocalDate() {
        // 2024-03-01T23:30:00Z
        val start = 1_709_335_800L.toInstant()
        // 1_709_335_800 s is 1_709_335_800_000 ms; adding 2_700_000 ms and 1_500 ms gives
        // 1_709_338_501_500, which is 00:15:01.5 UTC on 2 March, while the start is still 1 March.
        val end = start + 45.minutes + 1_500.milliseconds

        assertEquals(1_709_338_501_500L, end.epochMillis)
        assertEquals(LocalDate(2024, 3, 2), end.toLocalDateTime(TimeZone.UTC).date.toModelLocalDate())
        assertEquals(LocalDate(2024, 3, 1), start.toLocalDateTime(TimeZone.UTC).date.toModelLocalDate())
    }

    @Test
    fun customPatternFormatsInTheDeviceZone() {
        val zone = java.util.TimeZone.getDefault()
        // The formatter uses the default zone, and 23:30 UTC is already 2 March in any zone at
        // least 30 minutes ahead, so UTC is pinned here and restored in finally.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"))
        try {
            assertEquals("2024-03-01", KotlinDateFormatter().format(1_709_335_800L.toInstant(), DateFormat.Custom("yyyy-MM-dd")))
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }
}
