/*
 * Opens Auto-record from Home's settings action, turns its toggleable node on, backs out two
 * screens and opens it again to check that the switch is still on. openAutoRecord begins by
 * pressing the Settings action, so it must be called while that action is on screen.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.record

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController

/** The auto-record setting, opened from the settings list, keeps what the user chose. */
@RunWith(AndroidJUnit4::class)
class AutoRecordScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openAutoRecord() {
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Auto-record"))
        compose.onNodeWithText("Auto-record").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    @Test
    fun autoRecordingSwitchIsKept() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openAutoRecord()
        // onNode with isToggleable expects exactly one match, so it fails if the screen shows more
        // than one switch.
        compose.onNode(isToggleable()).assertIsOff().performClick()
        // The switch must be seen on before leaving; otherwise the later check could pass or fail
        // on a change that had not finished.
        compose.waitUntil(20_000) { runCatching { compose.onNode(isToggleable()).assertIsOn() }.isSuccess }

        // Two pops leave Auto-record and then the settings list, putting the activity back where
        // openAutoRecord can press Settings again.
        main.appNavController().popBackStack()
        main.appNavController().popBackStack()
        compose.waitForIdle()
        openAutoRecord()

        compose.onNode(isToggleable()).assertIsOn()
    }
}
