package uk.co.norralio.material.compose

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.material.compose.loading.Loading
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
                    var text by remember { mutableStateOf("") }
                    var locked by remember { mutableStateOf("kept") }
                    OsTextField(modifier = Modifier.testTag("open"), text = text, onValueChange = { text = it })
                    OsTextField(modifier = Modifier.testTag("locked"), enabled = false, text = locked, onValueChange = { locked = it })
                }
            }
        }
        compose.onNodeWithTag("open").performTextInput("Ben Nevis")
        compose.onNodeWithTag("open").assertTextContains("Ben Nevis")
        // A disabled field offers no text action, or ignores it: its text stays as it was.
        runCatching { compose.onNodeWithTag("locked").performTextInput("lost") }
        compose.onNodeWithTag("locked").assertIsNotEnabled().assertTextEquals("kept")
    }

    @Test
    fun loadingShowsAnIndicator() {
        compose.mainClock.autoAdvance = false
        compose.setContent { OsMaterialTheme { Loading() } }
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertIsDisplayed()
    }
}
