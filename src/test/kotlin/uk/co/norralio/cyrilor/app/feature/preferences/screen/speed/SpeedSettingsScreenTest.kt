/*
 * Drives the Activity speeds screen in a British locale from the settings list. One test edits the
 * walking speed, backs out through the unsaved-changes dialog choosing Save, and checks the new
 * value on return. The other clears and retypes a field. Fields are found by their set-text action
 * plus the text they carry, which includes the field's label such as Walking.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.speed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.feature.main.MainActivity

/** A changed speed, kept when leaving through the unsaved-changes dialog, shows again on the next visit (km/h: a British locale). */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "en-rGB")
class SpeedSettingsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openSpeeds() {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Activity speeds"))
        compose.onNodeWithText("Activity speeds").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    @Test
    fun changedSpeedIsKeptThroughTheUnsavedDialog() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithContentDescription("Settings").performClick()
        openSpeeds()
        // A field reading 4.0 marks the speeds as loaded; waiting for it ensures the fields show
        // loaded values before one is edited.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction() and hasText("4.0")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("Walking")).performTextReplacement("5.5")

        // The back press must run on the UI thread; with an edit pending, it brings up the
        // unsaved-changes dialog checked next instead of leaving at once.
        compose.runOnUiThread { main.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Keep the speeds you changed?").assertExists()
        // After Save the screen is left, so the next openSpeeds finds the settings list again
        // without pressing Settings.
        compose.onNodeWithText("Save").performClick()
        compose.waitForIdle()

        openSpeeds()
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction() and hasText("5.5")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A speed field emptied and typed again shows and keeps what was typed. */
    @Test
    fun aClearedSpeedTakesTheNewlyTypedOne() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithContentDescription("Settings").performClick()
        openSpeeds()
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction() and hasText("Walking")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        // The label stays part of the field's text after clearance, so the same matcher still
        // finds the now-empty field for the input.
        compose.onNode(hasSetTextAction() and hasText("Walking")).performTextClearance()
        compose.onNode(hasSetTextAction() and hasText("Walking")).performTextInput("6.5")
        compose.waitForIdle()
        // hasText needs an exact entry, so a field reading, for example, 4.06.5 would fail; only a
        // cleared field that then took 6.5 passes.
        compose.onNode(hasSetTextAction() and hasText("Walking") and hasText("6.5")).assertExists()
    }
}
