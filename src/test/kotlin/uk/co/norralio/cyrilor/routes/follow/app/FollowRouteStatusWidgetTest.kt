/*
 * Builds the status widget on the Robolectric application context and reads its two TextViews
 * after each setDistance. It then registers a callback and clicks the exit button, checking that
 * onExit fires once.
 */
package uk.co.norralio.cyrilor.routes.follow.app

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.preferences.unit.Unit

/** The follow-route status bar shows the distance left in the user's unit (miles until told otherwise) and hands exit to its screen. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class FollowRouteStatusWidgetTest {
    @Test
    fun remainingDistanceFollowsTheUnitAndExitIsHandedOn() {
        val widget = FollowRouteStatusWidget(ApplicationProvider.getApplicationContext<Application>())
        fun shown() = listOf(R.id.remaining_distance, R.id.remaining_distance_unit).map { widget.findViewById<TextView>(it)!!.text.toString() }

        // 16093.44 m is exactly 10 miles (10 × 1609.344), shown to one decimal as "10.0" under the
        // default unit mode.
        widget.setDistance(16093.44)
        assertEquals(listOf("10.0", "mi remaining"), shown())
        widget.setMode(Unit.METRIC)
        // After setMode(METRIC), 12345 m is 12.345 km, shown to one decimal as "12.3" with the km
        // label.
        widget.setDistance(12345.0)
        assertEquals(listOf("12.3", "km remaining"), shown())

        var exits = 0
        widget.setCallback(object : FollowRouteStatusWidget.FollowRouteStatusCallback {
            override fun onRouteInfo() {}
            override fun onExit() { exits++ }
        })
        // A single click must reach onExit exactly once; onRouteInfo is left empty and is not
        // checked.
        widget.findViewById<android.view.View>(R.id.exit_button)!!.performClick()
        assertEquals(1, exits)
    }
}
