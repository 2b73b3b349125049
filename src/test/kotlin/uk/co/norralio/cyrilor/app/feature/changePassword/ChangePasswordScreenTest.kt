/*
 * Walks the change-password path from the home screen against a stub back end shared by the class.
 * After a new user signs in with password "pw", the test opens Settings, scrolls to the
 * change-password row and clicks it. It checks that the navigation controller now sits on
 * SettingsDestination.ChangePassword, then fills both password fields and saves. Once the
 * confirmation text shows, it logs in over plain HTTP, expecting the old password to get 400 and
 * the new one 200.
 */
package uk.co.norralio.cyrilor.app.feature.changePassword

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.NavDestination.Companion.hasRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Settings' change-password row opens its screen; for a signed-in user (password "pw") the old password is refused after, the new one accepted. */
@RunWith(AndroidJUnit4::class)
class ChangePasswordScreenTest {
    companion object {
        /**
         * One back end for the whole class, so each test must use its own user address.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
        private val server get() = backEnd.server
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun newPasswordSignsIn() {
        SignInServices(server, ApplicationProvider.getApplicationContext<Application>()).signInNewUser("lee@example.org")
        // main is kept only to read its navigation controller afterwards.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitForIdle()
        // The row can lie below the visible part of the scrollable settings list, so the list is
        // scrolled to it before the click.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Change password"))
        // The click is sent as the node's OnClick semantics action, not as a simulated touch.
        compose.onNodeWithText("Change password").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        // hasRoute checks the current back-stack entry's destination against the ChangePassword
        // route type.
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(SettingsDestination.ChangePassword::class))
        // The two text fields are told apart by their label text, which each field's semantics
        // carry next to its set-text action.
        compose.onNode(hasSetTextAction() and hasText("Current password")).performTextInput("pw")
        compose.onNode(hasSetTextAction() and hasText("New password")).performTextInput("Better1pass")
        compose.onNodeWithText("Save password").performClick()

        // The logins below only mean anything once the server has stored the new password, so they
        // wait for the confirmation text first.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Password changed")).fetchSemanticsNodes().isNotEmpty() }
        // Posts a JSON login straight to the stub server's auth/login and returns only the HTTP
        // status; use closes the response.
        fun logIn(password: String): Int {
            val login = """{"username":"lee@example.org","password":"$password"}""".toRequestBody("application/json".toMediaType())
            return OkHttpClient().newCall(Request.Builder().url(server.url + "auth/login").post(login).build()).execute().use { it.code }
        }
        // 400 for the old password and 200 for the new one show the change took effect on the
        // server.
        assertEquals(400, logIn("pw"))
        assertEquals(200, logIn("Better1pass"))
    }
}
