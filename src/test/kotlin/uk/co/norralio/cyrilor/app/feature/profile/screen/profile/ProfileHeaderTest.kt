package uk.co.norralio.cyrilor.app.feature.profile.screen.profile

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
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
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileToolbar
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.mapper.UserProfileMapper
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UserProfile
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.Screen

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ProfileHeaderTest {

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
                    Profile(Modifier, named, isEditable = false, onProfilePictureClicked = {}, onEditProfileClicked = { clicks += "edit" })
                    Profile(Modifier, unnamed, isEditable = false, onProfilePictureClicked = {}, onEditProfileClicked = { clicks += "add name" })
                }
            }
        }

        compose.onNodeWithText("Profile").assertIsDisplayed()
        compose.onNodeWithText("Ann Smith").assertIsDisplayed()
        compose.onNodeWithText("bob@example.org").assertIsDisplayed()
        compose.onNodeWithText("Edit profile").performClick()
        compose.onNodeWithText("Add your name to your profile").performClick()
        compose.onNodeWithContentDescription("Add").performClick()
        compose.onNodeWithContentDescription("Settings").performClick()

        assertEquals(listOf("edit", "add name", "add", "settings"), clicks)
    }
}
