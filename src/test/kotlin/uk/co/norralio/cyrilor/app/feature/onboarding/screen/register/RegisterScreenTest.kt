/*
 * Checks the register form's validation and then a successful registration, against a fresh back
 * end for each test. From the landing screen it fills the last name with "Ng", an invalid e-mail
 * and a five-letter password, and leaves the first name empty. Submitting must show the
 * first-name, e-mail and password messages but no last-name message. It then fills the missing and
 * bad fields and submits again. The location permission step must appear, showing the account was
 * made and signed in.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.register

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingActivity
import uk.co.norralio.stubserver.ProgramBackEnd

/** The landing screen's register form checks each field, then makes the account on the back end and signs it in. */
@RunWith(AndroidJUnit4::class)
class RegisterScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val backEnd = ProgramBackEnd()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Resolves a string resource, so the lookups follow the resources' current text.
     */
    private fun text(id: Int) = app.getString(id)

    private fun showsText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun invalidFieldsShowTheirErrorsAndAValidFormRegistersAndGoesOn() {
        Robolectric.buildActivity(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java)).setup()
        compose.onNodeWithText(text(R.string.onboarding_register_button)).performClick()
        compose.onNodeWithText(text(R.string.register_last_name_label)).performTextInput("Ng")
        compose.onNodeWithText(text(R.string.login_email_label)).performTextInput("not-an-email")
        compose.onNodeWithText(text(R.string.login_password_label)).performTextInput("short")
        // performScrollTo brings the button into view before the click, and fails if no scrollable
        // ancestor holds it.
        compose.onNodeWithText(text(R.string.register_button)).performScrollTo().performClick()
        // Only the first message is waited for; the next two checks do not wait, so all the
        // messages must come from the same submit.
        showsText(text(R.string.onboarding_first_name_too_short_error))
        compose.onNodeWithText(text(R.string.onboarding_email_invalid_error)).assertExists()
        // A short password is reported through the password hint text, not through a separate
        // error.
        compose.onNodeWithText(text(R.string.onboarding_password_hint)).assertExists()
        // The two-letter "Ng" must raise no last-name error, which fixes two letters as an
        // accepted length.
        assertEquals(0, compose.onAllNodesWithText(text(R.string.onboarding_last_name_too_short_error)).fetchSemanticsNodes().size)

        compose.onNodeWithText(text(R.string.register_first_name_label)).performTextInput("Al")
        // The e-mail field is found by the bad address it still holds and replaced, so the text is
        // not appended to it.
        compose.onNodeWithText("not-an-email").performTextReplacement("al@example.org")
        compose.onNodeWithText(text(R.string.login_password_label)).performTextReplacement("Secret123")
        compose.onNodeWithText(text(R.string.register_button)).performScrollTo().performClick()
        showsText(text(R.string.location_permission_title))
    }
}
