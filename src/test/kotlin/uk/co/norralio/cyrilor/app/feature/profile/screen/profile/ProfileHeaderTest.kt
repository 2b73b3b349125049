/*
 * Renders the profile header composables directly inside the app's Screen theme, with no activity
 * or back end, and checks both what they show and which callbacks they fire. The first test builds
 * two UserProfile values with UserProfileMapper.withUser: one from a user with first and last
 * names, one from a user with only an email. It shows both under the toolbar and clicks each
 * control. The second test hands ProfileContent a ContentSummarySection built by hand. In both
 * tests every callback appends a label to a list, so the final assertEquals checks that each click
 * reached the right callback and that they arrived in click order.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.feature.account.model.user.User
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.Profile
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.ProfileContent
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ContentSummarySection
import uk.co.norralio.model.image.GalleryItem
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileToolbar
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.mapper.UserProfileMapper
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UserProfile
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.Screen

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ProfileHeaderTest {

    /**
     * rule.first is the compose rule that the tests drive. rule.second is exposed below as the
     * JUnit rule, so the whole chain is set up around each test.
     */
    private val rule = materialComposeRule()
    private val compose = rule.first

    @get:Rule
    val rules: RuleChain = rule.second

    @Test
    fun headerShowsTheUsersNameOrTheirEmailWithAPromptToAddAName() {
        val clicks = mutableListOf<String>()
        val named = UserProfileMapper.withUser(UserProfile(), User(email = "ann@example.org", firstName = "Ann", lastName = "Smith"))
        val unnamed = UserProfileMapper.withUser(UserProfile(), User(email = "bob@example.org"))
        compose.setContent {
            Screen {
                Column {
                    UserProfileToolbar(onAddClicked = { clicks += "add" }, onSettingsClicked = { clicks += "settings" })
                    // Each Profile gets a different onEditProfileClicked label, so the list shows
                    // which profile's button was hit: "Edit profile" belongs to the named one, and
                    // the add-name prompt belongs to the unnamed one.
                    Profile(Modifier, named, isEditable = false, onProfilePictureClicked = {}, onEditProfileClicked = { clicks += "edit" })
                    Profile(Modifier, unnamed, isEditable = false, onProfilePictureClicked = {}, onEditProfileClicked = { clicks += "add name" })
                }
            }
        }

        // "Profile" is expected to come from the toolbar, which is the only composable here
        // without a user.
        compose.onNodeWithText("Profile").assertIsDisplayed()
        compose.onNodeWithText("Ann Smith").assertIsDisplayed()
        compose.onNodeWithText("bob@example.org").assertIsDisplayed()
        compose.onNodeWithText("Edit profile").performClick()
        compose.onNodeWithText("Add your name to your profile").performClick()
        // The toolbar's Add and Settings buttons carry no text, so they are found by content
        // description.
        compose.onNodeWithContentDescription("Add").performClick()
        compose.onNodeWithContentDescription("Settings").performClick()

        // The expected order matches the four clicks above: edit, add name, add, settings.
        assertEquals(listOf("edit", "add name", "add", "settings"), clicks)
    }

    /** The profile's content summary: counts (an unknown one as "-"), the photo strip and the private-profile note. */
    @Test
    fun summaryShowsCountsPhotosAndThePrivateNote() {
        val clicks = mutableListOf<String>()
        val photo = Image(OsImageSource.ImageUrl("https://example.org/a.jpg"), MediaSourceType.ALL, "a")
        // With reviewsCount = null, that count should render as "-", and photosCount 2 should
        // render as "2". The single gallery item has id "a".
        val summary = ContentSummarySection(reviewsCount = null, photosCount = 2, images = listOf(GalleryItem.ImageItem.Image(imageId = "a", data = photo)))
        compose.setContent {
            Screen {
                ProfileContent(Modifier, summary, hasPrivateProfile = true, onImageClicked = { i, image -> clicks += "$i ${image.id}" },
                    onSeeMorePhotosClicked = {}, onReviewsStatisticsClicked = { clicks += "reviews" }, onPhotosStatisticsClicked = { clicks += "photos" })
            }
        }

        compose.onNodeWithText("-").assertIsDisplayed()
        // Tapping the "2" count should fire the photos statistics callback, and tapping the
        // "Reviews" label should fire the reviews one.
        compose.onNodeWithText("2").performClick()
        compose.onNodeWithText("Reviews").performClick()
        // substring = true because the private note holds more text than this phrase.
        compose.onNodeWithText("Your profile is private", substring = true).assertIsDisplayed()
        // Picks the photo by position: the third clickable node in the tree. If clickable nodes
        // above the photo strip are added or reordered, a different node gets hit.
        compose.onAllNodes(hasClickAction())[2].performClick()

        // "0 a" is onImageClicked's index 0 followed by the image id "a".
        assertEquals(listOf("photos", "reviews", "0 a"), clicks)
    }
}
