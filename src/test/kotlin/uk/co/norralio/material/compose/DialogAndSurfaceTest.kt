/*
 * Tests an alert dialog and a titled surface. The dialog is built by delegating to the generic
 * something-went-wrong instance and replacing only its negative button. The test then checks that
 * the title and message come from the delegate and that each button calls its own callback, in
 * click order. The surface test compares the title's and content's bounds in the root to check
 * that the title lies above the content.
 */
package uk.co.norralio.material.compose

import android.app.Application
import org.robolectric.annotation.Config
import androidx.compose.material3.Text
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.material.compose.dialog.GenericErrorDialog
import uk.co.norralio.material.compose.dialog.OsAlertDialog
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DialogAndSurfaceTest {
    private val rules = materialComposeRule()
    private val compose = rules.first

    @get:Rule
    val chain = rules.second

    @Test
    fun alertDialogButtonsCallTheirCallbacks() {
        val calls = mutableListOf<String>()
        // Every member except negativeButton is forwarded to the generic instance, so the title,
        // message and positive button are its own.
        val dialog = object : AlertDialog by GenericErrorDialog.SomethingWentWrong.instance {
            // A secondary button labelled by close_description, which the test then finds by the
            // text "Close".
            override val negativeButton = AlertDialog.Button(R.string.close_description, AlertDialog.ButtonType.SECONDARY)
        }
        compose.setContent {
            OsMaterialTheme {
                // Callbacks are passed positionally: positive, negative, dismissed.
                OsAlertDialog(dialog, { calls += "positive" }, { calls += "negative" }, { calls += "dismissed" })
            }
        }
        compose.onNodeWithText("Something went wrong").assertExists()
        compose.onNodeWithText("Please try again later.").assertExists()
        compose.onNodeWithText("Got it").performClick()
        compose.onNodeWithText("Close").performClick()
        // No "dismissed" entry appears: clicking either button calls only that button's callback.
        assertEquals(listOf("positive", "negative"), calls)
    }

    @Test
    fun titledSurfaceShowsTitleAboveContent() {
        compose.setContent {
            OsMaterialTheme { OsTitledSurface(title = "Route details") { Text("12 km") } }
        }
        val title = compose.onNodeWithText("Route details").fetchSemanticsNode().boundsInRoot
        val content = compose.onNodeWithText("12 km").fetchSemanticsNode().boundsInRoot
        // The title's bottom edge may touch the content's top edge but must not pass below it.
        assertTrue(title.bottom <= content.top)
    }
}
