/*
 * Tests the options bottom sheet with three small option doubles: a plain option with only a name,
 * an action option that adds a value string, and a switch option with a fixed checked state. The
 * first test shows the sheet, clicks two options and the close button, and checks two things: the
 * selection callback receives the option objects themselves in click order, and closing goes to
 * onClose. The second test renders the sheet's content alone and checks that toggling a switch
 * reports the option with the opposite of its current state.
 */
package uk.co.norralio.material.component.sheet

import android.app.Application
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme

@OptIn(ExperimentalMaterial3Api::class)
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class OsMaterialOptionsBottomSheetTest {
    private val rules = materialComposeRule()
    private val compose = rules.first

    @get:Rule
    val chain = rules.second

    /**
     * These doubles define no equals, so the expected lists below match the very instances passed
     * in.
     */
    private class Plain(override val nameRes: Int) : Option
    /**
     * Named by route_option_wind_mode through the ActionOption constructor. Its valueRes is the
     * text the sheet shows beside the name.
     */
    private class Action : ActionOption(R.string.route_option_wind_mode) {
        override val valueRes = R.string.got_it
    }
    /**
     * isChecked is fixed at construction, so the content can only report a change, never show one.
     */
    private class Toggle(override val isChecked: Boolean) : SwitchOption {
        override val nameRes = R.string.get_directions_title
    }

    @Test
    fun sheetListsItsOptionsAndReportsTheChosenOne() {
        // Holds option objects and the strings "close" and "dismiss" in one list, so the order of
        // all callbacks can be compared at once.
        val events = mutableListOf<Any>()
        val report = Plain(R.string.route_option_report)
        val action = Action()
        compose.setContent {
            OsMaterialTheme {
                OsMaterialOptionsBottomSheet(
                    title = "Route options",
                    options = listOf(report, action),
                    onClose = { events += "close" },
                    onOptionSelected = { events += it },
                    onDismiss = { events += "dismiss" },
                )
            }
        }
        compose.onNodeWithText("Route options").assertExists()
        // an action option shows its value beside its name
        compose.onNodeWithText("Got it").assertExists()
        // These lookups rely on route_option_report and route_option_wind_mode resolving to these
        // texts.
        compose.onNodeWithText("Report route").performClick()
        compose.onNodeWithText("Wind mode").performClick()
        compose.onNodeWithContentDescription("Close").performClick()
        // No "dismiss" appears: neither the option clicks nor the close button call onDismiss
        // here.
        assertEquals(listOf(report, action, "close"), events)
    }

    @Test
    fun switchOptionReportsItsNewState() {
        val switched = mutableListOf<Pair<SwitchOption, Boolean>>()
        val toggle = Toggle(isChecked = false)
        compose.setContent {
            OsMaterialTheme {
                // The content is placed in a plain Column, without the sheet around it.
                androidx.compose.foundation.layout.Column {
                    OsMaterialOptionsBottomSheetContent(
                        options = listOf(toggle),
                        onSwitchChanged = { option, checked -> switched += option to checked },
                        onOptionSelected = {},
                    )
                }
            }
        }
        // The switch is the only toggleable node. Clicking it while isChecked is false must report
        // true.
        compose.onNode(isToggleable()).performClick()
        assertEquals(listOf<Pair<SwitchOption, Boolean>>(toggle to true), switched)
    }
}
