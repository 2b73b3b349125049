/*
 * Checks that ScreenTracker reports nothing until its analyticsScreenProps is set, then reports
 * exactly those props on trackCurrentScreen. The AnalyticsService behind it only records the
 * screen props it is given.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.analytics.model.Event

class ScreenTrackerTest {
    /**
     * Every props value the tracker passes to trackScreen, in call order; events sent to track are
     * dropped.
     */
    private val screens = mutableListOf<AnalyticsScreenProps>()
    private val tracker = ScreenTracker(object : AnalyticsService {
        override fun trackScreen(props: AnalyticsScreenProps) {
            screens += props
        }

        override fun track(event: Event) = Unit
    })

    @Test
    fun resumeReportsTheLastNamedScreenOnly() {
        tracker.trackCurrentScreen()
        tracker.trackScreen(AnalyticsScreenProps("", "Saved"))
        // Neither call may reach the service: trackCurrentScreen runs before any props are set,
        // and the second call passes these props straight to trackScreen.
        assertEquals(emptyList<AnalyticsScreenProps>(), screens)

        tracker.analyticsScreenProps = AnalyticsScreenProps("saved", "Saved")
        tracker.trackCurrentScreen()
        assertEquals(listOf(AnalyticsScreenProps("saved", "Saved")), screens)
    }
}
