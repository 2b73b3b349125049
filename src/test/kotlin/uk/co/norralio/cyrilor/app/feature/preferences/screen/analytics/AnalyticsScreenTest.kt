/*
 * Opens the Analytics screen from the settings list of a Robolectric-launched main activity and
 * turns the usage switch on. It then leaves and re-enters the screen and checks that the usage
 * switch is still on while the map-usage switch stayed off. openAnalytics only scrolls and clicks
 * within the settings list, so it must be called while that list is shown.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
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

/** The usage-analytics opt-in, opened from the settings list, is kept for the next visit. */
@RunWith(AndroidJUnit4::class)
class AnalyticsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openAnalytics() {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Analytics"))
        compose.onNodeWithText("Analytics").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    @Test
    fun usageAnalyticsOptInIsKept() {
        // The activity instance is kept so that its navigation controller can be popped directly
        // later.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithContentDescription("Settings").performClick()
        openAnalytics()
        compose.onNodeWithText("Usage analytics").assertIsOff().performClick()
        compose.onNodeWithText("Usage analytics").assertIsOn()

        // Popping one entry returns from Analytics to the settings list, which is why
        // openAnalytics can run again without pressing Settings; the screen is rebuilt, so its
        // switch state must come from what was kept.
        main.appNavController().popBackStack()
        compose.waitForIdle()
        openAnalytics()

        compose.onNodeWithText("Usage analytics").assertIsOn()
        // Turning the usage switch on must leave this second switch untouched.
        compose.onNodeWithText("Map usage data").assertIsOff()
    }
}
