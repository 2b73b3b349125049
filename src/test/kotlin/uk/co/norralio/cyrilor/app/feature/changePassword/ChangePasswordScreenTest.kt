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
import org.junit.Assert.assertEquals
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

/** CP-1: the settings graph's change-password screen, for a signed-in user (password "pw"). */
@RunWith(AndroidJUnit4::class)
class ChangePasswordScreenTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
        private val server get() = backEnd.server
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun newPasswordSignsIn() {
        SignInServices(server, ApplicationProvider.getApplicationContext<Application>()).signInNewUser("lee@example.org")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(SettingsDestination.ChangePassword)
        compose.waitForIdle()
        compose.onNode(hasSetTextAction() and hasText("Current password")).performTextInput("pw")
        compose.onNode(hasSetTextAction() and hasText("New password")).performTextInput("Better1pass")
        compose.onNodeWithText("Save password").performClick()

        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Password changed")).fetchSemanticsNodes().isNotEmpty() }
        val login = """{"username":"lee@example.org","password":"Better1pass"}""".toRequestBody("application/json".toMediaType())
        val code = OkHttpClient().newCall(Request.Builder().url(server.url + "auth/login").post(login).build()).execute().use { it.code }
        assertEquals(200, code)
    }
}
