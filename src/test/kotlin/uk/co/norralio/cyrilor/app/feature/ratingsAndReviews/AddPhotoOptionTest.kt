/*
 * Renders the review photo options in the material options sheet. It checks that the library
 * option and the delete option, which carries a review and photo id, are handed back in click
 * order and compared by equality.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews

import android.app.Application
import androidx.compose.foundation.layout.Column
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
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.AddPhotoOption
import uk.co.norralio.material.component.sheet.OsMaterialOptionsBottomSheetContent
import uk.co.norralio.material.component.sheet.Option
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AddPhotoOptionTest {

    /**
     * The pair gives the compose rule to drive and the rule chain that must be registered for it
     * to run.
     */
    private val rule = materialComposeRule()
    private val compose = rule.first

    @get:Rule
    val rules: RuleChain = rule.second

    @Test
    fun reviewPhotoOptionsAreListedAndTheChosenOneIsHandedBack() {
        val selected = mutableListOf<Option>()
        val delete = AddPhotoOption.DeletePhoto.Review(reviewId = "r1", photoId = "p1")
        compose.setContent {
            OsMaterialTheme {
                Column {
                    OsMaterialOptionsBottomSheetContent(
                        options = listOf(AddPhotoOption.TakePhoto, AddPhotoOption.ChooseFromLibrary, delete),
                        onOptionSelected = { selected += it },
                    )
                }
            }
        }

        // Take a photo is only checked for display and is never clicked, so it stays out of
        // [selected].
        compose.onNodeWithText("Take a photo").assertIsDisplayed()
        compose.onNodeWithText("Choose from library").performClick()
        compose.onNodeWithText("Delete photo").performClick()

        // Equality with [delete] needs the selected option to carry the same review and photo ids.
        assertEquals(listOf(AddPhotoOption.ChooseFromLibrary, delete), selected)
    }
}
