/*
 * Checks the boundary hours of each period of the day and one hour out of range.
 */
package uk.co.norralio.cyrilor.app.feature.activities

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.DayPeriodProvider
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.Periods

/** A saved activity's default name starts from the period of the day of its start hour. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DayPeriodProviderTest {
    @Test
    fun everyHourHasOnePeriodAndOtherHoursAreRejected() {
        val provider = DayPeriodProvider(ApplicationProvider.getApplicationContext<Application>().resources)

        // Hours 0 and 11 are morning, 12 and 17 afternoon, 18 and 23 evening. Each pair gives the
        // first and last hour of its period.
        assertEquals(listOf(Periods.MORNING, Periods.MORNING, Periods.AFTERNOON, Periods.AFTERNOON, Periods.EVENING, Periods.EVENING),
            listOf(0, 11, 12, 17, 18, 23).map(provider::getPeriod))
        // Hour 24 must fail with IllegalArgumentException. Any other outcome, including a normal
        // return, fails the assertion.
        assertTrue(runCatching { provider.getPeriod(24) }.exceptionOrNull() is IllegalArgumentException)
    }
}
