package uk.co.norralio.cyrilor.app.feature.home.screen.home

import android.app.Application
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.app.feature.home.util.WelcomeTextProvider
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.stubserver.ProgramBackEnd
import uk.co.norralio.time.provider.KotlinTimeProvider

/** HOME-1: the Home tab's welcome bar greets the signed-in user by the first name of their account. */
@RunWith(AndroidJUnit4::class)
class HomeWelcomeBarTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun welcomeBarGreetsTheSignedInUserByName() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignInServices(backEnd.server, app).signInNewUser("pat@example.org", firstName = "Pat")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForIdle()

        compose.onNodeWithText("${app.getString(WelcomeTextProvider(KotlinTimeProvider()).greetingResId())}, Pat").assertIsDisplayed()
    }
}
