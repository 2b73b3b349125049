/*
 * Drives WayPointViewModel through display, rename, edit, remove and navigation-finished. It idles
 * the Robolectric main looper after each call, so any update posted to the main thread has landed
 * before action.value is read.
 */
package uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint

import android.app.Application
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.WayPoint
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.model.WayPointAction

/** The waypoint dialog: a shown waypoint is renamed, and edit / remove act on the renamed waypoint; after navigation the action resets. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class WayPointViewModelTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun editAndRemoveActOnTheRenamedWayPoint() {
        val viewModel = WayPointViewModel()
        val shown = WayPoint(Coordinates(54.45, -3.21), name = "Stile")
        viewModel.display(shown)
        idle()
        assertEquals(WayPointAction.Display(shown), viewModel.action.value)

        // edit only stores the new name and description; the action it sets is not checked.
        // onEditClicked then carries the renamed copy.
        viewModel.edit("Gate", "by the wall")
        idle()
        // The expected copy keeps the coordinates and changes only name and description.
        val renamed = shown.copy(name = "Gate", description = "by the wall")
        viewModel.onEditClicked()
        idle()
        assertEquals(WayPointAction.Edit(renamed), viewModel.action.value)

        viewModel.onRemoveClicked()
        idle()
        assertEquals(WayPointAction.Remove(renamed), viewModel.action.value)

        // onNavigationFinished returns the action to Initial.
        viewModel.onNavigationFinished()
        idle()
        assertEquals(WayPointAction.Initial, viewModel.action.value)
    }
}
