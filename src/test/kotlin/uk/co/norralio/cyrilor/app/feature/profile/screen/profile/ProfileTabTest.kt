/*
 * Signs a new user named Ann Lee in against the shared stub back end, starts MainActivity and taps
 * the Profile bottom-nav item. The test passes once "Ann Lee" appears within 20 seconds; otherwise
 * waitUntil fails it by timeout.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.stubserver.ProgramBackEnd

/** The bottom bar's Profile tab shows the signed-in user's profile. */
@RunWith(AndroidJUnit4::class)
class ProfileTabTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
        /**
         * A shorthand for the class-wide back end's server.
         */
        private val server get() = backEnd.server
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun profileTabShowsTheSignedInUser() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Sign-in happens before the activity is built, so the profile is expected to load for
        // this account.
        SignInServices(server, app).signInNewUser("ann@example.org", "Ann", "Lee")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_profile)).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Ann Lee")).fetchSemanticsNodes().isNotEmpty() }
    }
}
