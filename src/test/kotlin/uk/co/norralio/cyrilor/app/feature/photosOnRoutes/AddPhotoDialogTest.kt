/*
 * Renders OsAlertDialog inside the app theme with a single state-backed dialog value. Its positive
 * and negative callbacks append whichever dialog they receive to two lists. Swapping the state
 * from the file-too-big dialog to the make-public prompt recomposes in place, and the lists then
 * show which button each dialog routed to.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.component.AddPhotoDialog
import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.material.compose.dialog.OsAlertDialog
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AddPhotoDialogTest {

    private val rule = materialComposeRule()
    private val compose = rule.first

    @get:Rule
    val rules: RuleChain = rule.second

    @Test
    fun photoErrorDialogsShowTheirTextsAndTheEncouragementAsksBeforeMakingPublic() {
        val positive = mutableListOf<AlertDialog>()
        val negative = mutableListOf<AlertDialog>()
        // Backed by compose state, so assigning a new dialog recomposes the content without
        // calling setContent again.
        var dialog by mutableStateOf<AlertDialog>(AddPhotoDialog.FileTooBig)
        compose.setContent {
            OsMaterialTheme {
                // Each callback records the dialog it was given; the last lambda is left empty.
                OsAlertDialog(dialog, { positive += it }, { negative += it }, {})
            }
        }

        compose.onNodeWithText("Upload failed").assertIsDisplayed()
        compose.onNodeWithText("This photo is too big to upload.").assertIsDisplayed()
        // "Got it" is the file-too-big dialog's positive button, so that dialog lands in the
        // positive list.
        compose.onNodeWithText("Got it").performClick()

        dialog = AddPhotoDialog.EncouragePublic
        compose.onNodeWithText("Share your photos with everyone?").assertIsDisplayed()
        // "Keep private" is the make-public prompt's negative button.
        compose.onNodeWithText("Keep private").performClick()

        // Each list holds exactly one entry, so no button fired twice and neither dialog reached
        // the wrong callback.
        assertEquals(listOf<AlertDialog>(AddPhotoDialog.FileTooBig), positive)
        assertEquals(listOf<AlertDialog>(AddPhotoDialog.EncouragePublic), negative)
    }
}
