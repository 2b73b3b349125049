/*
 * Checks that BaseFragment reports its screen to analytics each time it resumes. A Screen subclass
 * names itself "Settings", and its ScreenTracker is injected by hand with a service that only
 * records screens. The fragment is then added to a Robolectric activity, which is paused and
 * resumed.
 */
package uk.co.norralio.analytics

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import uk.co.norralio.analytics.model.Event
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BaseFragmentTest {

    /**
     * Records each tracked screen in order and ignores all other events.
     */
    class RecordingService : AnalyticsService {
        val screens = mutableListOf<AnalyticsScreenProps>()
        override fun trackScreen(props: AnalyticsScreenProps) { screens += props }
        override fun track(event: Event) {}
    }

    class Screen : BaseFragment() {
        override val analyticsScreenProps: AnalyticsScreenProps
            get() = analyticsScreenProps("Settings")
    }

    @Test
    fun namedScreenIsReportedOnEachResume() {
        val service = RecordingService()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val screen = Screen()
        // The fragment's tracker is set through the generated members injector, because nothing
        // else supplies it in this test.
        BaseFragment_MembersInjector.injectScreenTracker(screen, ScreenTracker(service))
        // commitNow attaches the fragment at once, so it resumes with the already running activity
        // and sends the first report.
        activity.get().supportFragmentManager.beginTransaction().add(screen, "s").commitNow()
        // Pausing and resuming the activity resumes the fragment a second time, which sends the
        // second report.
        activity.pause().resume()

        val expected = AnalyticsScreenProps(screenName = "Settings", sourceType = "Screen")
        assertEquals(listOf(expected, expected), service.screens)
    }
}
