/*
 * Renders two author rows and a profile picture in one column and checks what each shows. The
 * first row has a name and a creation date, both shown as text, and its picture carries the
 * author's name as content description. The second row has only a blank name, which it replaces
 * with the placeholder text. The picture, given no photo and enabled, is found by its own
 * description and must call onClick once per click.
 */
package uk.co.norralio.material.component.profile

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.review.ContentAuthor

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AuthorRowTest {
    private val rules = materialComposeRule()
    private val compose = rules.first

    @get:Rule
    val chain = rules.second

    @Test
    fun authorRowShowsNameDateAndPictureAndABlankNameGetsThePlaceholder() {
        var clicks = 0
        compose.setContent {
            OsMaterialTheme {
                Column {
                    AuthorRow(Modifier, ContentAuthor(name = "Alex", createdAt = "2 May 2024"))
                    // A name of one space counts as blank, and createdAt is left to its default
                    // here.
                    AuthorRow(Modifier, ContentAuthor(name = " "))
                    ProfilePicture(Modifier.size(48.dp), "Edit picture", ImageState.NoPhoto, isEnabled = true, onClick = { clicks++ })
                }
            }
        }
        compose.onNodeWithText("Alex").assertExists()
        compose.onNodeWithText("2 May 2024").assertExists()
        // The row's picture is described by the author's name, so this finds the image rather than
        // the name text.
        compose.onNodeWithContentDescription("Alex").assertExists()
        compose.onNodeWithText("Unknown user").assertExists()
        // Found through the description passed to ProfilePicture. A single click must raise the
        // counter from 0 to 1.
        compose.onNodeWithContentDescription("Edit picture").performClick()
        assertEquals(1, clicks)
    }
}
