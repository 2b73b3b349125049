/*
 * Adds a BaseBottomSheetFragment subclass to a Robolectric activity and checks that it opens
 * expanded with its layout inflated. Closing it is expected to hide it and fire the open then
 * closed callbacks. Removing the fragment is expected to clear its behaviour.
 */
package uk.co.norralio.ui

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BaseBottomSheetFragmentTest {

    /**
     * Records the open and closed callbacks in order and exposes the protected hideSheet and the
     * behaviour's state to the test.
     */
    class Sheet : BaseBottomSheetFragment(R.layout.temp_button_layout) {
        val events = mutableListOf<String>()
        override fun onSheetOpen() { events += "open" }
        override fun onSheetClosed() { events += "closed" }
        fun close() = hideSheet()
        /**
         * behavior is nullable, and it is expected to read null once the fragment has been
         * removed.
         */
        val state get() = behavior?.state
    }

    /**
     * Robolectric's paused main looper is run forward 2 seconds so that sheet animations and
     * posted callbacks finish before any state is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

    @Test
    fun sheetOpensWithItsLayoutThenClosesAndDropsItsViewsWithTheView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = Sheet()
        // commitNow attaches the fragment synchronously; the animation still needs idle.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet).commitNow()
        idle()

        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        assertNotNull(sheet.requireSheetView().findViewById<android.view.View>(R.id.action))

        sheet.close()
        idle()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
        assertEquals(listOf("open", "closed"), sheet.events)

        activity.supportFragmentManager.beginTransaction().remove(sheet).commitNow()
        // commitNow on the removal destroys the view before the assertion, so the behaviour is
        // expected to be gone by then.
        assertNull(sheet.state)
    }
}
