/*
 * Drives the edit-profile screen of the real MainActivity through a deep link, with a class-wide
 * back end and users signed in by SignInServices. The tests cover saving a changed first name by
 * going back, a save that fails with 503 and must clear its progress flag, and picking a photo
 * through the upload menu. Each test waits for the screen and then checks the server through plain
 * HTTP polling.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.edit

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.profile.screen.select.profileMedia
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.forgetWorkManagerOfEarlierTests
import uk.co.norralio.stubserver.ProgramBackEnd

/** The edit link shows the signed-in user's names; a changed first name is saved on leaving the screen (a failed save ends its progress), a picked photo uploaded. */
@RunWith(AndroidJUnit4::class)
class EditProfileScreenTest {
    companion object {
        /**
         * One back end serves the whole class, so each test signs in a user with its own email.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
        private val server get() = backEnd.server
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun changedFirstNameIsSavedOnLeaving() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val session = SignInServices(server, app).signInNewUser("pat@example.org")
        // The deep link opens the edit screen directly.
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/profile/edit"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        // Matches the editable field that shows the current first name.
        val firstName = hasSetTextAction() and hasText("Pat")
        // The field appears only once the profile has loaded from the server.
        compose.waitUntil(20_000) { compose.onAllNodes(firstName).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(firstName).onFirst().performTextReplacement("Patricia")
        // Lets the new text reach the screen's state before back is pressed.
        compose.waitForIdle()
        // Leaving the screen triggers the save.
        main.onBackPressedDispatcher.onBackPressed()

        // A lambda, so each poll fetches the profile again.
        val profile = { OkHttpClient().newCall(
            Request.Builder().url(server.url + "user-account-api/v1/me/profile").header("Authorization", "Bearer ${session.accessToken}").build(),
        ).execute().use { it.body!!.string() } }
        compose.waitUntil(20_000) { profile().contains("\"firstName\":\"Patricia\"") }
    }

    @Test
    fun failedSaveEndsItsProgress() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignInServices(server, app).signInNewUser("sam@example.org", firstName = "Sam")
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/profile/edit"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val firstName = hasSetTextAction() and hasText("Sam")
        compose.waitUntil(20_000) { compose.onAllNodes(firstName).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(firstName).onFirst().performTextReplacement("Samuel")
        compose.waitForIdle()
        // With the back stack entry as owner, ViewModelProvider returns the instance the screen
        // already uses, not a new one.
        val entry = main.appNavController().currentBackStackEntry!!
        val viewModel = ViewModelProvider(entry, HiltViewModelFactory(main, entry))[EditProfileViewModel::class.java]

        // Answers every PUT to the profile with 503 and lets every other request through normally
        // (null).
        server.answerInstead = { if (it.method == "PUT" && it.path.endsWith("me/profile")) MockResponse().setResponseCode(503) else null }
        try {
            viewModel.handleAction(EditProfileAction.Save)
            compose.waitUntil(20_000) { compose.onAllNodes(hasText(app.getString(R.string.user_profile_upload_error))).fetchSemanticsNodes().isNotEmpty() }
            // The error text alone is not enough; the progress flag must also drop back to false.
            compose.waitUntil(5_000) { !viewModel.viewState.value.isUpdateInProgress }
        } finally {
            // Reset in finally because the back end is shared by later tests in the class.
            server.answerInstead = { null }
        }
    }

    @Test
    fun uploadNewPhotoOptionUploadsThePickedPhoto() {
        // Discards WorkManager state left by earlier tests before this test enqueues an upload.
        forgetWorkManagerOfEarlierTests()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val token = SignInServices(server, app).signInNewUser("lee@example.org").accessToken
        val photo = File(app.cacheDir, "lee.png")
        // Writes a real 40×40 PNG so that decoding the picked image can succeed.
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/profile/edit"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        // Upload photo opens a menu, and Upload new photo starts the picker.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Upload photo")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Upload photo").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Upload new photo")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Upload new photo").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()

        // Robolectric records the picker activity started for a result, which the next line
        // answers.
        val picker = shadowOf(main).nextStartedActivityForResult
        // Returns the file's Uri as if the user had picked it.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Polls every 50 ms until the server reports profile media for this user's token.
        awaitWithNetwork(main) { withContext(Dispatchers.IO) { while (server.profileMedia(token) == null) Thread.sleep(50) } }
    }
}
