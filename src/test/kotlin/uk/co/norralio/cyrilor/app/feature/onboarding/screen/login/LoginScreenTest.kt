/*
 * Walks the launcher's login path through the real UI, against a fresh stub back end for each
 * test. An account is registered and then logged out, so the back end knows it but the device
 * holds no session. OnboardingActivity is then driven from the landing screen past the newsletter
 * step to the login form. A wrong password must raise the invalid-credentials dialog. After it is
 * dismissed, the right password leads through the permission, upsell and welcome steps. The test
 * ends by checking that the activity started MainActivity. Every label is read from string
 * resources, so the lookups follow whatever text the resources hold.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.login

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingActivity
import uk.co.norralio.stubserver.ProgramBackEnd

/** From the launcher's landing screen, log in with email on the back end, then the permission and welcome steps and the hand-over to main. */
@RunWith(AndroidJUnit4::class)
class LoginScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * An instance rule, so each test gets its own server and accounts do not carry over.
     */
    @get:Rule
    val backEnd = ProgramBackEnd()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Waits up to 20,000 ms for any node showing the resource's text, throwing on timeout.
     */
    private fun showsText(id: Int) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(app.getString(id)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun wrongPasswordShowsTheInvalidCredentialsDialogAndTheRightOneLeadsToMain() {
        SignInServices(backEnd.server, app).authService.run {
            // The password is given twice, as the request takes it and its confirmation.
            runBlocking { confirmRegistration(RegistrationRequest("al@example.org", "Al", "Ng", "Secret123", "Secret123", "GB", true, "", "")) }
            logoutUser()
        }
        // The test clicks the landing button straight after setup, with no wait, because there is
        // no session and the activity opens on the landing screen.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java)).setup().get()

        compose.onNodeWithText(app.getString(R.string.onboarding_login_button)).performClick()
        // the newsletter step comes before the login form
        compose.onNodeWithText(app.getString(R.string.newsletter_skip)).performClick()
        compose.onNodeWithText(app.getString(R.string.login_email_label)).performTextInput("al@example.org")
        compose.onNodeWithText(app.getString(R.string.login_password_label)).performTextInput("wrong")
        compose.onNodeWithText(app.getString(R.string.login_button)).performClick()
        // The dialog title has to appear before OK can be pressed, so this wait also proves the
        // back end rejected the password.
        showsText(R.string.login_invalid_credentials_title)

        compose.onNodeWithText(app.getString(R.string.ok)).performClick()
        // Replacement rather than input, because the field still holds "wrong" and typing would
        // append to it.
        compose.onNodeWithText(app.getString(R.string.login_password_label)).performTextReplacement("Secret123")
        compose.onNodeWithText(app.getString(R.string.login_button)).performClick()
        // the permission steps, not now, the upsell (no plans in the unpaid store), closed, then the welcome step
        showsText(R.string.location_permission_title)
        // The same "not now" label serves both permission steps, each found after its own title
        // has appeared.
        compose.onNodeWithText(app.getString(R.string.permission_not_now)).performClick()
        showsText(R.string.notification_permission_title)
        compose.onNodeWithText(app.getString(R.string.permission_not_now)).performClick()
        showsText(R.string.something_wrong_title)
        // The upsell is closed through its close button's content description, since that step is
        // found by the error title.
        compose.onNodeWithContentDescription(app.getString(R.string.close_description)).performClick()
        showsText(R.string.welcome_title)

        compose.onNodeWithText(app.getString(R.string.welcome_continue)).performClick()
        // waitForIdle lets the continue click's hand-over run before the shadow is read.
        // nextStartedActivity returns the next recorded intent, and component!! fails if that
        // intent was implicit.
        compose.waitForIdle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
