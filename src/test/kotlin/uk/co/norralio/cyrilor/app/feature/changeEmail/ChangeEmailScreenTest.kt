/*
 * Runs the change-email flow of MainActivity against a stub back end shared by every test in the
 * class. Each test signs in a new user, navigates straight to the change-email destination, enters
 * a password and presses Next. The main path then enters a new address and expects a message to it
 * in the server's outbox. A second test holds the server's confirm request open while it inspects
 * the loading spinner. A third expects a wrong password to be refused.
 */
package uk.co.norralio.cyrilor.app.feature.changeEmail

import android.app.Application
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.stubserver.ProgramBackEnd

/** The settings graph's change-email flow, for a signed-in user (password "pw"). */
@RunWith(AndroidJUnit4::class)
class ChangeEmailScreenTest {
    companion object {
        /**
         * A class rule, so one back end serves all tests; each test signs in under a different
         * address to keep their users apart.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
        private val server get() = backEnd.server
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Signs [email] in through the stub server, starts MainActivity and fills the password step.
     * That step must show exactly one text field, because onNode fails when no node or several
     * nodes match.
     */
    private fun enterPassword(email: String, password: String) {
        SignInServices(server, ApplicationProvider.getApplicationContext<Application>()).signInNewUser(email)
        // setup() takes the activity to the resumed state so its composition exists before
        // navigating.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(SettingsDestination.ChangeEmail)
        compose.waitForIdle()
        compose.onNode(hasSetTextAction()).performTextInput(password)
        compose.onNodeWithText("Next").performClick()
    }

    /**
     * Waits up to 20 seconds for [text] to appear anywhere in the tree, then for Compose to go
     * idle so the next finder sees the recomposed page.
     */
    private fun waitForText(text: String) {
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
    }

    @Test
    fun newAddressIsSentAfterThePassword() {
        enterPassword("sam@example.org", "pw")
        waitForText("Enter your new email")
        compose.onNode(hasSetTextAction()).performTextInput("sam.new@example.org")
        compose.onNodeWithText("Send link").performClick()

        waitForText("Check your inbox")
        // The outbox's values are recipient addresses; containsValue only checks that some message
        // went to the new one.
        assertTrue(server.outbox.containsValue("sam.new@example.org"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun loadingShowsOverThePageWhileTheAddressIsSent() {
        enterPassword("lou@example.org", "pw")
        waitForText("Enter your new email")
        // Counted down only in the finally block, which frees the confirm request that
        // answerInstead blocks on.
        val answer = CountDownLatch(1)
        // Each request passes through answerInstead; the confirm request blocks on the latch, so
        // the loading state stays on screen while its pixels are read.
        server.answerInstead = { if (it.path == "user/email/change/confirm") answer.await(); null }
        try {
            compose.onNode(hasSetTextAction()).performTextInput("lou.new@example.org")
            compose.onNodeWithText("Send link").performClick()

            // The loading dots are drawn in the spinner's place, not covered by the page's background.
            val spinner = compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).captureToImage().asAndroidBitmap()
            // Copies every pixel of the spinner's capture, row by row. The NATIVE graphics mode on
            // this test lets captureToImage render real pixels under Robolectric.
            val pixels = IntArray(spinner.width * spinner.height).also { spinner.getPixels(it, 0, spinner.width, 0, 0, spinner.width, spinner.height) }
            // More than one distinct colour means something is drawn there, not just a uniform
            // fill.
            assertTrue(pixels.distinct().size > 1)
        } finally {
            // The hook is reset before the latch is released, so no later request is held. Being
            // in finally, the blocked request is freed even when an assertion fails.
            server.answerInstead = { null }
            answer.countDown()
        }
    }

    @Test
    fun wrongPasswordIsRefused() {
        enterPassword("kim@example.org", "not the password")
        // The test passes once the refusal text appears; waitUntil throws a timeout after 20
        // seconds otherwise.
        waitForText("Incorrect password")
    }
}
