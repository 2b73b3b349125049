/*
 * Checks SubscriptionPeriodUtil on ISO 8601 duration strings such as "P1Y", "P12M", "P1M" and
 * "P45D". It covers which of them count as annual and how a period reads as text with a multiplier
 * or with weeks. Text that is not a duration gives an empty CustomPeriod, or the fallback the
 * caller passes.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.util

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.cyrilor.app.feature.subscription.util.SubscriptionPeriodUtil.parseToCustomPeriod

/** The store's billing periods as the upsell and subscription screens show them. */
@RunWith(AndroidJUnit4::class)
class SubscriptionPeriodUtilTest {
    /**
     * Resources from the test application, so words such as "months" and "week" come from the
     * app's own string resources.
     */
    private val resources = ApplicationProvider.getApplicationContext<android.app.Application>().resources

    @Test
    fun billingPeriodsReadAsTheirLength() {
        assertTrue(SubscriptionPeriodUtil.isAnnual("P1Y"))
        assertTrue(SubscriptionPeriodUtil.isAnnual("P12M"))
        assertFalse(SubscriptionPeriodUtil.isAnnual("P1M"))
        // One month times the multiplier 2 reads as the plural "2 months".
        assertEquals("2 months", SubscriptionPeriodUtil.parsePeriodToLength("P1M", resources, multiplier = 2))
        // 45 days are shown as a month and 15 days; with weeks, the days round to weeks
        assertEquals(CustomPeriod(months = 1, days = 15), "P45D".parseToCustomPeriod())
        assertEquals("1 week", SubscriptionPeriodUtil.parsePeriodToLength("P1W", resources, includeWeeks = true))
    }

    @Test
    fun unreadablePeriodFallsBack() {
        assertEquals(CustomPeriod(), "monthly".parseToCustomPeriod())
        assertEquals("-", SubscriptionPeriodUtil.parsePeriodToLength("monthly", resources, fallback = "-"))
    }
}
