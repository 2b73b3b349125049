/*
 * Renders two unchecked checkboxes, one enabled and one disabled, through the top-level Checkbox
 * function called with every argument spelled out. It checks that a click on the enabled box
 * reports true while a click on the disabled one reports nothing. Each box tags its reports with
 * its own label, so one list shows which box called back and with what value.
 */
package uk.co.norralio.material.compose.checkbox

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class CheckboxComponentsTest {
    private val rules = materialComposeRule()
    private val compose = rules.first

    @get:Rule
    val chain = rules.second

    @Test
    fun enabledCheckboxReportsTheNewStateAndADisabledOneNothing() {
        val reported = mutableListOf<String>()
        compose.setContent {
            OsMaterialTheme {
                // Each call passes the unchecked state, the callback, the tagged modifier and the
                // enabled flag, then null for the two defaulted slots, the current composer, 0,
                // and 48, which is 16 plus 32.
                Column {
                    // colors and interaction source (bits 16 and 32) are left to their defaults
                    CheckboxComponentsKt.Checkbox(false, { it: Boolean -> reported += "enabled $it" }, Modifier.testTag("on"), true, null, null, currentComposer, 0, 48)
                    CheckboxComponentsKt.Checkbox(false, { it: Boolean -> reported += "disabled $it" }, Modifier.testTag("off"), false, null, null, currentComposer, 0, 48)
                }
            }
        }
        compose.onNodeWithTag("on").performClick()
        compose.onNodeWithTag("off").performClick()
        // Only the enabled box reports, and it reports the flipped state, true, since both start
        // unchecked.
        assertEquals(listOf("enabled true"), reported)
    }
}
