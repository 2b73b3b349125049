/*
 * Drives the real main activity from the Settings action to the Marketing preferences screen and
 * checks that its marketing switch goes from off to on after one click.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing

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

/** The marketing switch, opened from the settings list, turns on. */
@RunWith(AndroidJUnit4::class)
class MarketingPreferencesScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun marketingSwitchTurnsOn() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Marketing preferences"))
        compose.onNodeWithText("Marketing preferences").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()

        // The off check must hold before the click, so the later on state can only come from this
        // click.
        compose.onNodeWithText("Inspiration, deals and offers").assertIsOff().performClick()

        // assertIsOn throws while the switch is still off, so runCatching turns each failed check
        // into false and waitUntil keeps polling until the switch shows on or 20 seconds pass.
        compose.waitUntil(20_000) {
            runCatching { compose.onNodeWithText("Inspiration, deals and offers").assertIsOn() }.isSuccess
        }
    }
}
