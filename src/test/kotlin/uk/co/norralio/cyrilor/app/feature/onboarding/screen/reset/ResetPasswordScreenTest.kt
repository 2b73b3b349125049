/*
 * Walks the password-reset journey end to end against the stub back end. The test registers an
 * account and signs out, then launches the launcher activity and taps through the landing,
 * newsletter and login screens to reach the reset form. It types addresses into that form and
 * checks the send button's state, the dialog and the summary. Mail is counted in the back end's
 * outbox before and after, so only the reset mail is measured. The steps must run in order,
 * because each tap depends on the screen the one before it opened.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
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
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingActivity
import uk.co.norralio.stubserver.ProgramBackEnd

/**
 * From the launcher's landing, the login form's forgotten-password link opens the reset graph: an empty or
 * malformed address is refused, an unknown one gets its dialog, the account's email the link (mailed by the back end),
 * then the summary; back to log in leaves the graph.
 */
@RunWith(AndroidJUnit4::class)
class ResetPasswordScreenTest {
    /**
     * Empty rule: nothing is set as content here; the activity that Robolectric builds later
     * supplies the composition under test.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val backEnd = ProgramBackEnd()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Labels are resolved from string resources, so the test finds nodes by whatever text the app
     * currently ships.
     */
    private fun text(id: Int) = app.getString(id)

    /**
     * Polls up to 20 seconds until at least one node carries the text; waitUntil throws on
     * timeout, which fails the test.
     */
    private fun showsText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun emptyAndMalformedAreRefusedAnUnknownEmailShowsItsDialogAndTheAccountsEmailGetsTheLink() {
        // The account must exist on the back end for the reset to be accepted; logging out
        // afterwards leaves no session in this sign-in instance.
        SignInServices(backEnd.server, app).authService.run {
            runBlocking { confirmRegistration(RegistrationRequest("al@example.org", "Al", "Ng", "Secret123", "Secret123", "GB", true, "", "")) }
            logoutUser()
        }
        // Counts outbox entries addressed to the account, so a mail to any other address never
        // changes the result.
        fun mailsToAl() = backEnd.server.outbox.values.count { it == "al@example.org" }
        // Baseline taken before the journey, so mail already in the outbox does not count toward
        // the reset mail.
        val mailed = mailsToAl()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Resolves the app's launcher activity from the package manager; single() fails unless
        // exactly one activity answers the launcher intent.
        val name = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        Robolectric.buildActivity(OnboardingActivity::class.java, launcher.setClassName(app, name)).setup()
        compose.onNodeWithText(text(R.string.onboarding_login_button)).performClick()
        compose.onNodeWithText(text(R.string.newsletter_skip)).performClick()
        compose.onNodeWithText(text(R.string.login_forgot_password)).performClick()
        showsText(text(R.string.reset_password_send))
        // With the field still empty, sending is disabled.
        compose.onNodeWithText(text(R.string.reset_password_send)).assertIsNotEnabled()
        // "bo@example" has no dot in its domain, so the form still keeps the button disabled.
        compose.onNodeWithText(text(R.string.login_email_label)).performTextInput("bo@example")
        compose.onNodeWithText(text(R.string.reset_password_send)).assertIsNotEnabled()

        // The field is found by its current text, which is why each replacement names the value
        // typed before it.
        compose.onNodeWithText("bo@example").performTextReplacement("bo@example.org")
        compose.onNodeWithText(text(R.string.reset_password_send)).performClick()
        // A well-formed address with no account behind it opens the incorrect-email dialog instead
        // of the summary.
        showsText(text(R.string.reset_password_incorrect_email))
        compose.onNodeWithText(text(R.string.ok)).performClick()
        compose.onNodeWithText("bo@example.org").performTextReplacement("al@example.org")
        compose.onNodeWithText(text(R.string.reset_password_send)).performClick()
        showsText(text(R.string.reset_password_summary_title))
        // Exactly one new mail to the account: for example, a baseline of 1 must become 2.
        assertEquals(mailed + 1, mailsToAl())

        compose.onNodeWithText(text(R.string.reset_password_back_to_login)).performClick()
        // Leaving the summary returns to the login form, whose button label is the sign that the
        // reset graph is gone.
        showsText(text(R.string.login_button))
    }
}
