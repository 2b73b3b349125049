package uk.co.norralio.cyrilor.app.feature.profile.screen.edit

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.stubserver.ProgramBackEnd

/** The edit link shows the signed-in user's names; a changed first name is saved on leaving the screen. */
@RunWith(AndroidJUnit4::class)
class EditProfileScreenTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
        private val server get() = backEnd.server
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun changedFirstNameIsSavedOnLeaving() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val session = SignInServices(server, app).signInNewUser("pat@example.org")
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/profile/edit"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        val firstName = hasSetTextAction() and hasText("Pat")
        compose.waitUntil(20_000) { compose.onAllNodes(firstName).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(firstName).onFirst().performTextReplacement("Patricia")
        compose.waitForIdle()
        main.onBackPressedDispatcher.onBackPressed()

        val profile = { OkHttpClient().newCall(
            Request.Builder().url(server.url + "user-account-api/v1/me/profile").header("Authorization", "Bearer ${session.accessToken}").build(),
        ).execute().use { it.body!!.string() } }
        compose.waitUntil(20_000) { profile().contains("\"firstName\":\"Patricia\"") }
    }
}
