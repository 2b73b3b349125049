/*
 * Sets a DetailComponent's unit and value in a Robolectric activity and reads the formatted text.
 * Each ValueType has its own format, and clearing the header text is expected to hide the header.
 */
package uk.co.norralio.ui.view

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import uk.co.norralio.ui.R
import uk.co.norralio.ui.view.DetailComponent.ValueType

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DetailComponentTest {

    @Test
    fun valueIsShownInItsUnitsFormat() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val detail = DetailComponent(activity)
        val shown = { detail.findViewById<TextView>(R.id.detailValue)!!.text.toString() }
        // Sets the unit and then the value, and reads the text shown in the value view.
        fun show(unit: ValueType, value: Float): String {
            detail.unit = unit
            detail.value = value
            return shown()
        }
        val km = activity.getString(R.string.unit_kilometer)
        val h = activity.getString(R.string.unit_hour)
        val min = activity.getString(R.string.unit_minute)

        // KILOMETER shows two decimal places followed by the localised kilometre unit.
        assertEquals("12.35 $km", show(ValueType.KILOMETER, 12.345f))
        // DURATION reads the value as seconds: 3725 is 1 h 2 min 5 s, shown as "01:02:05", and 125
        // s with no hour is shown as "02:05".
        assertEquals("01:02:05", show(ValueType.DURATION, 3725f))
        assertEquals("02:05", show(ValueType.DURATION, 125f))
        // TIME_IN_MINUTES reads the same 125 as minutes, shown as 2 h 5 min with the localised
        // units.
        assertEquals("2$h 5$min", show(ValueType.TIME_IN_MINUTES, 125f))

        detail.headerText = null
        assertEquals(false, detail.isHeaderVisible)
    }
}
