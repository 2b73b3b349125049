/*
 * Checks the action row components in Compose on Robolectric. A switch row is toggled through
 * state held in the test content, checkbox and radio rows report clicks to their callbacks, and a
 * switch component ignores clicks. Each test sets content inside the app theme and finds the
 * control by its text or by being toggleable.
 */
package uk.co.norralio.material.component

import android.app.Application
import org.robolectric.annotation.Config
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.switch_.SwitchComponentsKt
import uk.co.norralio.material.theme.OsMaterialTheme

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class OsActionRowTest {
    /**
     * The pair holds the compose rule and a chain that first registers ComponentActivity with the
     * package manager and then wraps the compose rule.
     */
    private val rules = materialComposeRule()
    private val compose = rules.first

    /**
     * Only the chain is registered as a rule, so the activity registration runs before the compose
     * rule starts.
     */
    @get:Rule
    val chain = rules.second

    @Test
    fun switchRowTogglesWhenItsSwitchIsClicked() {
        compose.setContent {
            OsMaterialTheme {
                // The state lives in the test content, so the row changes only when its callback
                // writes back.
                var on by remember { mutableStateOf(false) }
                OsActionSwitchRow(enabled = on, onCheckedChange = { on = it }) { Text("Notifications") }
            }
        }
        compose.onNodeWithText("Notifications").assertExists()
        // Each click toggles the switch, off to on and back to off, which shows that the callback
        // receives the new value and the row redraws from it.
        compose.onNode(isToggleable()).assertIsOff().performClick()
        compose.onNode(isToggleable()).assertIsOn().performClick()
        compose.onNode(isToggleable()).assertIsOff()
    }

    @Test
    fun checkboxAndRadioRowsReportTheirClicks() {
        val reported = mutableListOf<Any>()
        compose.setContent {
            OsMaterialTheme {
                Column {
                    // checked stays true because nothing writes back, so a click can only report
                    // the value it asks for.
                    OsActionCheckBoxRow(checked = true, onCheckedChange = { reported += it }) { Text("Offline maps") }
                    OsActionRadioRow(selected = true, onClick = { reported += "radio" }) { Text("Kilometres") }
                }
            }
        }
        compose.onNodeWithText("Offline maps").performClick()
        compose.onNodeWithText("Kilometres").performClick()
        // a tap on the checked row asks to uncheck it; the radio row stays selected until the caller changes it
        assertEquals(listOf<Any>(false, "radio"), reported)
    }

    @Test
    fun disabledSwitchDoesNotReact() {
        var changes = 0
        compose.setContent {
            OsMaterialTheme {
                // The switch is shown on, and the callback counts any change request.
                SwitchComponentsKt.SwitchComponents(Modifier, false, null, true, { _: Boolean -> changes++ }, currentComposer, 0, 1)
            }
        }
        compose.onNode(isToggleable()).assertIsOn().performClick()
        compose.onNode(isToggleable()).assertIsOn()
        // The click changed neither the switch state nor the counter.
        assertEquals(0, changes)
    }
}
