/*
 * Signs a new user in against a stub back end, opens the verify-email screen from Home's
 * notification and asks for the link to be sent again. The new token is found in the stub server's
 * outbox and confirmed over HTTP, as opening the mailed link would do. Only then is the screen
 * asked to check again.
 */
package uk.co.norralio.cyrilor.app.feature.verification

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.stubserver.ProgramBackEnd

/** Home's confirm-email notification opens the verify-email screen, which mails a new link; after the link is opened, confirming finds the address verified. */
@RunWith(AndroidJUnit4::class)
class VerifyEmailScreenTest {
    /**
     * A class rule: one stub back end is started before this class's tests and stopped after them.
     */
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
        private val server get() = backEnd.server
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun resentLinkVerifiesTheAddress() {
        // Signing in as a new user leaves the address unverified, which is what makes Home show
        // the confirm-email notification; the session's access token is kept for the confirm call.
        val session = SignInServices(server, ApplicationProvider.getApplicationContext<Application>()).signInNewUser("ash@example.org")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitForText("Confirm your email")
        compose.onNodeWithText("Confirm your email").performClick()
        compose.waitUntil(20_000) { main.appNavController().currentBackStackEntry?.destination?.hasRoute(SettingsDestination.VerifyEmail::class) == true }

        // The outbox is snapshotted first so the token sent by the resend can be told from any
        // mailed at sign-up; single() below fails unless exactly one new one went to this address.
        val mailed = server.outbox.keys.toSet()
        compose.onNodeWithText("Send the link again").performClick()
        waitForText("We sent you a new verification link")
        val token = server.outbox.filter { it.value == "ash@example.org" && it.key !in mailed }.keys.single()

        // the link, opened from the mail
        val body = """{"token":"$token"}""".toRequestBody("application/json".toMediaType())
        // The response is closed without its status being checked, so a refused confirm shows only
        // as the final wait timing out.
        OkHttpClient().newCall(
            Request.Builder().url(server.url + "user/verification/existing/confirm").header("Authorization", "Bearer ${session.accessToken}").post(body).build(),
        ).execute().close()
        compose.onNodeWithText("I have verified my email").performClick()
        waitForText("Email verified")
    }
}
