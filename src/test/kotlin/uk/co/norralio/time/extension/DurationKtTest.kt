/*
 * Checks how DurationKt.formatDuration writes minutes, and that AndroidCalendarProvider's calendar
 * is moved forward by the default zone's offset. The default zone is restored after each test.
 */
package uk.co.norralio.time.extension

import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.norralio.time.provider.AndroidCalendarProvider

class DurationKtTest {

    private val defaultZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(defaultZone)

    @Test
    fun `minutes are formatted as whole hours and minutes`() {
        // 90.9 minutes is cut to 90, giving "1h 30m"; under an hour there is no hour part.
        assertEquals("1h 30m", DurationKt.formatDuration(90.9f))
        assertEquals("45m", DurationKt.formatDuration(45f))
    }

    @Test
    fun `the calendar is moved ahead by the zone's offset`() {
        // GMT+02:00 is 7_200_000 ms; the calendar is read before currentTimeMillis, so the shift
        // can fall slightly below that, and the range allows up to 10 s.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"))
        val provider = AndroidCalendarProvider()

        val shift = provider.currentCalendar().timeInMillis - System.currentTimeMillis()

        assertTrue("shift was $shift", shift in 7_190_000L..7_200_000L)
    }
}
