/*
 * Builds an AnchorBottomSheetFragment whose content is 100 px of view, a default AnchorView, and
 * 300 px more. The sheet is expected to open resting on that anchor, showing exactly the first 100
 * px with the background gone. Setting state to Expanded is expected to show all 401 px, and
 * Hidden to move the sheet below its parent and fire the closed callback.
 */
package uk.co.norralio.ui.bottomSheet.anchor

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.norralio.ui.R

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AnchorBottomSheetFragmentTest {

    /**
     * The layout id is 0 because the content is built in code by onCreateSheetView.
     */
    class Sheet : AnchorBottomSheetFragment(0) {
        val events = mutableListOf<String>()
        override fun onSheetOpen() { events += "open" }
        override fun onSheetClosed() { events += "closed" }

        // 100 px of content, the default anchor, then 300 px more.
        override fun onCreateSheetView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(inflater.context).apply {
                orientation = LinearLayout.VERTICAL
                addView(View(context), LinearLayout.LayoutParams(100, 100))
                // The anchor is 1 px tall, tagged "peek" and marked as the default, so the sheet
                // rests on it when it opens.
                addView(AnchorView(context).apply { tag = "peek"; isDefault = true }, LinearLayout.LayoutParams(100, 1))
                addView(View(context), LinearLayout.LayoutParams(100, 300))
            }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

    @Test
    fun sheetRestsOnItsDefaultAnchorThenExpandsAndHides() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = Sheet()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet).commitNow()
        idle()
        val frame = sheet.requireView().findViewById<View>(R.id.bottomSheet)!!
        val parentHeight = (frame.parent as View).height

        // The offset of 100 is the height of the content above the anchor.
        assertEquals(BottomSheetState.Anchor(offset = 100, isDefault = true, tag = "peek"), sheet.state)
        // The sheet's top edge sits 100 px above the bottom of its parent, so only the first block
        // shows.
        assertEquals(parentHeight - 100, frame.top)
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.background)!!.visibility)

        sheet.state = BottomSheetState.Expanded
        idle()
        assertEquals(BottomSheetState.Expanded, sheet.state)
        // Expanded shows the whole content: 100 + 1 + 300 = 401 px.
        assertEquals(parentHeight - 401, frame.top)

        sheet.state = BottomSheetState.Hidden
        idle()
        assertFalse(sheet.isShown)
        // When hidden, the top edge sits at the parent's bottom, so nothing of the sheet shows.
        assertEquals(parentHeight, frame.top)
        assertEquals(listOf("open", "closed"), sheet.events)
    }
}
