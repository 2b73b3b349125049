/*
 * Renders a back toolbar, a two-button section and an accent text button inside OsTheme with the
 * Compose test rule. It clicks each of them, then checks that only enabled controls reported their
 * click, in the order clicked.
 */
package uk.co.norralio.ui.compose

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import uk.co.norralio.material.materialComposeRule
import org.robolectric.annotation.Config
import uk.co.norralio.ui.compose.theme.OsTheme
import uk.co.norralio.ui.model.ButtonContent

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class OsComponentsTest {

    /**
     * The first part of the pair drives setContent and node lookups; the second part is the chain
     * registered with JUnit below.
     */
    private val rule = materialComposeRule()
    private val compose = rule.first

    @get:Rule
    val rules: RuleChain = rule.second

    @Test
    fun toolbarAndButtonsShowTheirTextAndReactToClicks() {
        val clicks = mutableListOf<String>()
        compose.setContent {
            OsTheme {
                Column {
                    BackToolbar(title = "Routes", onBackClicked = { clicks += "back" }, onMenuClicked = { clicks += "menu" })
                    ButtonSection(
                        modifier = Modifier,
                        primary = ButtonContent(text = "Cancel", onButtonClicked = { clicks += "cancel" }),
                        secondary = ButtonContent(text = "Save", isEnabled = false, onButtonClicked = { clicks += "save" }),
                    )
                    OsAccentTextButton(name = "See all", onClick = { clicks += "see all" })
                }
            }
        }

        compose.onNodeWithText("Routes").assertIsDisplayed()
        // The toolbar's back and menu controls are found by their content descriptions rather than
        // by any text.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithContentDescription("Menu").performClick()
        // The section buttons are looked up in capitals ("CANCEL", "SAVE") although they were
        // given "Cancel" and "Save", while the accent button keeps "See all" as given.
        compose.onNodeWithText("CANCEL").performClick()
        // Save is disabled, so its click adds nothing, and "save" is missing from the expected
        // list.
        compose.onNodeWithText("SAVE").assertIsNotEnabled().performClick()
        compose.onNodeWithText("See all").performClick()

        assertEquals(listOf("back", "menu", "cancel", "see all"), clicks)
    }
}
