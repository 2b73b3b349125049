/*
 * Checks the two toolbar forms. One has a title, actions and a back button whose click reaches its
 * callback; the other shows caller content where the title would be. Layout is checked through the
 * semantic bounds of the title and action texts.
 */
package uk.co.norralio.material.component

import android.app.Application
import org.robolectric.annotation.Config
import androidx.compose.material3.Text
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class OsMaterialToolbarTest {
    /**
     * This is the same rule pair as in the other component tests, so the chain registers
     * ComponentActivity before anything is composed.
     */
    private val rules = materialComposeRule()
    private val compose = rules.first

    @get:Rule
    val chain = rules.second

    @Test
    fun backButtonToolbarShowsTitleAndActionsAndGoesBack() {
        var backs = 0
        compose.setContent {
            OsMaterialTheme {
                OsMaterialToolbarWithBackButton(title = "Settings", actions = { Text("Save") }, onBackClicked = { backs++ })
            }
        }
        // The back button is found by its content description, and one click gives exactly one
        // callback.
        compose.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, backs)
        // boundsInRoot gives each text's rectangle in root coordinates, so the edges can be
        // compared directly.
        val title = compose.onNodeWithText("Settings").fetchSemanticsNode().boundsInRoot
        val action = compose.onNodeWithText("Save").fetchSemanticsNode().boundsInRoot
        // the title sits between the navigation icon and the actions, which keep the trailing edge
        assertTrue(title.right <= action.left)
    }

    @Test
    fun contentToolbarShowsCustomContentInsteadOfATitle() {
        compose.setContent {
            OsMaterialTheme {
                OsMaterialToolbarWithContent(content = { Text("Route 12") }, onBackClicked = {})
            }
        }
        // The content lambda's text appears in the toolbar.
        compose.onNodeWithText("Route 12").assertExists()
    }
}
