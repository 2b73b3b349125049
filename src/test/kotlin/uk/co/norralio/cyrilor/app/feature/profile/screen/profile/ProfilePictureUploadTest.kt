/*
 * Runs the whole app against a stub back end to upload a profile picture. It signs a new user in,
 * writes an 800 by 400 PNG into the cache directory and starts MainActivity. It then opens the
 * Profile tab, taps the picture, chooses Upload new photo and answers the picker with that file.
 * The test passes once the back end holds profile media for the user's token and the file
 * image_cache/profile_picture exists under filesDir. The back end is one class rule shared by
 * every test in the class, and WorkManager state from earlier tests is cleared before each test.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.Assert.assertTrue
import org.junit.Before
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
import uk.co.norralio.cyrilor.app.feature.profile.screen.select.profileMedia
import uk.co.norralio.cyrilor.app.feature.routes.awaitValue
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.forgetWorkManagerOfEarlierTests
import uk.co.norralio.stubserver.ProgramBackEnd

/** The Profile tab's picture, Upload new photo, answered by the picker: the picture reaches the back end and is cached to be shown. */
@RunWith(AndroidJUnit4::class)
class ProfilePictureUploadTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun forgetWorkOfEarlierTests() = forgetWorkManagerOfEarlierTests()

    @Test
    fun pickedPictureIsUploadedAndCached() {
        // The token is kept so the back end can later be asked for this user's profile media.
        val token = SignInServices(backEnd.server, app).signInNewUser("picture@example.org").accessToken
        val picture = File(app.cacheDir, "wide.png")
        // PNG compression is lossless, so the quality argument of 100 has no effect on the output.
        picture.outputStream().use { Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_profile)).performClick()
        // Waits up to 20 seconds for the profile to load, then for the UI to go idle before nodes
        // are matched.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Edit profile")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()

        // The picture is matched as a clickable node with neither text nor content description.
        // onFirst takes the first such node, so any other bare clickable earlier in the tree would
        // be clicked instead.
        val bare = SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }
        compose.onAllNodes(hasClickAction() and bare).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Upload new photo")).fetchSemanticsNodes().isNotEmpty() }
        // The OnClick semantics action calls the click handler directly rather than injecting a
        // touch.
        compose.onNodeWithText("Upload new photo").performSemanticsAction(SemanticsActions.OnClick)
        // awaitValue polls until the activity has started an activity for result, and that intent
        // is taken as the picker. receiveResult then answers it with RESULT_OK and a file URI
        // pointing at the PNG.
        val picker = compose.awaitValue { shadowOf(main).nextStartedActivityForResult }.intent
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        val media = awaitWithNetwork(main) {
            // Polls every 50 ms on the IO dispatcher until profileMedia returns non-null, then
            // reads it once more to return it. There is no timeout of its own here.
            withContext(Dispatchers.IO) { while (backEnd.server.profileMedia(token) == null) Thread.sleep(50) }
            backEnd.server.profileMedia(token)
        }
        assertTrue(media.isJsonObject)
        // Waits up to 20 seconds for the cached copy of the picture to be written.
        compose.waitUntil(20_000) { File(app.filesDir, "image_cache/profile_picture").exists() }
    }
}
