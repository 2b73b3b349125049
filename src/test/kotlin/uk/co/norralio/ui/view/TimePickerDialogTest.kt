/*
 * Shows TimePickerDialog in a Robolectric activity after giving it a date, and finds its
 * TimePicker by walking the dialog's view tree. The test sets an hour and minute, presses the
 * positive button, and reads the millis passed to onTimeChangedListener. A past day is expected to
 * open at 12:00 and report the picked time on that day, and a later time today is expected to be
 * clamped to now. A dialog recreated without a date is expected to report nothing.
 */
package uk.co.norralio.ui.view

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class TimePickerDialogTest {

    /**
     * The date is provided before show, and the listener is attached before any click, so every
     * reported value is collected in the list.
     */
    private fun show(date: Long): Pair<TimePickerDialog, MutableList<Long>> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val reported = mutableListOf<Long>()
        val dialog = TimePickerDialog.newInstance().apply {
            provideDate(date)
            onTimeChangedListener = { reported += it }
        }
        dialog.show(activity.supportFragmentManager, "time")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog to reported
    }

    /**
     * Depth-first search that returns the first TimePicker found under this view, or null if there
     * is none.
     */
    private fun View.findPicker(): TimePicker? = this as? TimePicker
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findPicker() } }

    private val TimePickerDialog.picker get() = requireDialog().window!!.decorView.findPicker()!!

    /**
     * The main looper is idled after the click so that the listener has run before the test reads
     * the reported list.
     */
    private fun TimePickerDialog.ok() {
        (requireDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pastDayOpensAtNoonAndOkReportsThePickedTimeOnThatDay() {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        val (dialog, reported) = show(yesterday.timeInMillis)
        val picker = dialog.picker
        // For a day in the past, the picker is expected to open at 12:00 regardless of the time of
        // day given.
        assertEquals(12, picker.hour)
        assertEquals(0, picker.minute)

        picker.hour = 9
        picker.minute = 15
        dialog.ok()

        val picked = Calendar.getInstance().apply { timeInMillis = reported.single() }
        // The reported time keeps the provided day and takes only the hour and minute from the
        // picker.
        assertEquals(yesterday.get(Calendar.DAY_OF_YEAR), picked.get(Calendar.DAY_OF_YEAR))
        assertEquals(9, picked.get(Calendar.HOUR_OF_DAY))
        assertEquals(15, picked.get(Calendar.MINUTE))
    }

    @Test
    fun aTimeLaterTodayIsClampedToNow() {
        val now = Calendar.getInstance()
        val (dialog, reported) = show(now.timeInMillis)
        // 23:59 today is later than now in nearly every case, so it is expected to be clamped.
        dialog.picker.hour = 23
        dialog.picker.minute = 59
        dialog.ok()

        // The clamped value must not be after the current time, and may fall up to a minute before
        // the test's start.
        assertTrue(reported.single() <= System.currentTimeMillis())
        assertTrue(reported.single() >= now.timeInMillis - 60_000)
    }

    @Test
    fun aDialogRecreatedBeforeAnyDateReportsNoTimeOnOk() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        TimePickerDialog.newInstance().show(controller.get().supportFragmentManager, "time")
        shadowOf(Looper.getMainLooper()).idle()
        // Recreation restores the dialog from saved state, and provideDate was never called on it.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The restored dialog is a new instance found by its tag, so the listener has to be
        // attached to it again.
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("time") as TimePickerDialog
        val reported = mutableListOf<Long>()
        dialog.onTimeChangedListener = { reported += it }
        dialog.ok()

        assertEquals(emptyList<Long>(), reported)
    }
}
