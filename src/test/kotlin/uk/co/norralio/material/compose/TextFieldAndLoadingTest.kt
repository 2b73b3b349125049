/*
 * Covers the plain text field, the password input and the loading indicator. The plain fields keep
 * their text in state remembered inside the composition and written back from onValueChange, so
 * typed text appears only because the test hoists it, and a disabled field must keep its text. The
 * password input works on a TextFieldState owned by the test, so its content can be read directly.
 * Its semantics show only masking characters, and a separate clickable control empties it. The
 * loading test checks that an indeterminate progress indicator is on screen.
 */
package uk.co.norralio.material.compose

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextStyle
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.material.compose.loading.Loading
import uk.co.norralio.material.compose.textField.LabelStyle
import uk.co.norralio.material.compose.textField.OsPasswordTextInput
import uk.co.norralio.material.compose.textField.OsTextField
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class TextFieldAndLoadingTest {
    private val rules = materialComposeRule()
    private val compose = rules.first

    @get:Rule
    val chain = rules.second

    @Test
    fun textFieldShowsInputAndDisabledOneTakesNone() {
        compose.setContent {
            OsMaterialTheme {
                Column {
                    // Remembered inside the Column so recompositions keep the values. Each field
                    // only shows what its onValueChange writes back.
                    var text by remember { mutableStateOf("") }
                    var locked by remember { mutableStateOf("kept") }
                    OsTextField(modifier = Modifier.testTag("open"), text = text, onValueChange = { text = it })
                    // Its onValueChange would overwrite "kept", so the later assertion proves the
                    // callback never ran with new text.
                    OsTextField(modifier = Modifier.testTag("locked"), enabled = false, text = locked, onValueChange = { locked = it })
                }
            }
        }
        compose.onNodeWithTag("open").performTextInput("Ben Nevis")
        compose.onNodeWithTag("open").assertTextContains("Ben Nevis")
        // A disabled field offers no text action, or ignores it: its text stays as it was.
        runCatching { compose.onNodeWithTag("locked").performTextInput("lost") }
        // Checked through semantics: the node reports itself disabled and its text is still
        // exactly "kept".
        compose.onNodeWithTag("locked").assertIsNotEnabled().assertTextEquals("kept")
    }

    @Test
    fun passwordInputHidesItsTextAndItsClearButtonEmptiesIt() {
        // Created outside composition, so the test reads the typed text from the state itself
        // rather than from the screen.
        val state = TextFieldState()
        compose.setContent {
            OsMaterialTheme {
                OsPasswordTextInput(modifier = Modifier.testTag("password"), state = state, labelStyle = LabelStyle(TextStyle.Default, Color.Gray))
            }
        }
        compose.onNodeWithTag("password").performTextInput("hunter2")
        assertEquals("hunter2", state.text.toString())
        // Seven typed characters give seven mask characters in the node's text, so the plain text
        // never reaches semantics.
        compose.onNodeWithTag("password").assertTextEquals("\u2022".repeat(7))
        // The clear control is picked as the node that is clickable but takes no text, which
        // excludes the field itself.
        compose.onNode(hasClickAction() and !hasSetTextAction()).performClick()
        assertEquals("", state.text.toString())
    }

    @Test
    fun loadingShowsAnIndicator() {
        // The test clock is stopped before content is set, so the indicator is checked without its
        // animation running on.
        compose.mainClock.autoAdvance = false
        compose.setContent { OsMaterialTheme { Loading() } }
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertIsDisplayed()
    }
}
