/*
 * Launches the main activity and opens Route and activity styles either through the settings list
 * or by navigating the activity's nav controller to a deep-link URI. openStyles waits until a Blue
 * option appears, which marks the colour choices as shown. The first test changes the route colour
 * from Red to Blue, saves, leaves and re-enters. The second only checks that the deep link lands
 * on the same screen.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.style

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController

/** The route line style, opened from the settings list, keeps the colour saved for routes; its deep link opens it. */
@RunWith(AndroidJUnit4::class)
class RouteStylingScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openStyles() {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Route and activity styles"))
        compose.onNodeWithText("Route and activity styles").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Blue")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun savedRouteColourIsKept() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithContentDescription("Settings").performClick()
        openStyles()
        // Red must be selected first, so the later Blue check reflects the change made here.
        compose.onNodeWithText("Red").assertIsSelected()
        compose.onNodeWithText("Blue").performSemanticsAction(SemanticsActions.OnClick)
        // Only Save is expected to keep the choice; a selection left unsaved is not tested.
        compose.onNodeWithText("Save").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()

        // One pop returns to the settings list, where openStyles scrolls and clicks again.
        main.appNavController().popBackStack()
        compose.waitForIdle()
        openStyles()

        compose.onNodeWithText("Blue").assertIsSelected()
    }

    @Test
    fun deepLinkOpensRouteStyling() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Navigating by URI skips the settings list, so the title check below confirms that the
        // link resolved to this screen and not to another that also shows Blue.
        main.appNavController().navigate(Uri.parse("app://uk.co.norralio.cyrilor/settings/style/route"))
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Blue")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Route and activity styles").assertExists()
    }
}
