package uk.co.norralio.ui.compose

import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.norralio.ui.compose.theme.OsTheme
import uk.co.norralio.ui.model.ButtonContent

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class OsComponentsTest {

    // The app's manifest declares no plain host activity for composables: register one for the test.
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addOrUpdateActivity(
                ActivityInfo().apply { name = ComponentActivity::class.java.name; packageName = app.packageName }
            )
        }
    }
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(compose)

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
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("CANCEL").performClick()
        compose.onNodeWithText("SAVE").assertIsNotEnabled().performClick()
        compose.onNodeWithText("See all").performClick()

        assertEquals(listOf("back", "menu", "cancel", "see all"), clicks)
    }
}
