/*
 * Drives the profile-picture flow end to end against a stub back end. A newly signed-in user opens
 * their profile, then the select-photo screen on a 60×30 PNG written to the cache directory, and
 * confirms with Done. The test polls the back end's profile until it reports media and checks the
 * cropped picture kept in the app's files directory. It then opens the photo options, deletes the
 * picture and polls again until the media is gone. profileMedia is the direct HTTP read of the
 * profile that both polls rely on.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.select

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.forgetWorkManagerOfEarlierTests
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.stubserver.ProgramBackEnd

/** A chosen photo, cropped on the select-photo screen, becomes the profile picture; the photo options delete it. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectPhotoScreenTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun forgetWorkOfEarlierTests() = forgetWorkManagerOfEarlierTests()

    /**
     * True once the profile's JSON carries a media member; the bearer token selects whose profile
     * is read.
     */
    private fun hasProfilePicture(token: String) = backEnd.server.profileMedia(token) != null

    /**
     * Sleeps in 50 ms steps on the IO dispatcher, keeping the blocking HTTP reads off the main
     * thread, until the picture's presence at the back end matches [present].
     */
    private fun awaitProfilePicture(main: MainActivity, token: String, present: Boolean) = awaitWithNetwork(main) {
        withContext(Dispatchers.IO) { while (hasProfilePicture(token) != present) Thread.sleep(50) }
    }

    @Test
    fun croppedPhotoIsUploadedAndShownThenDeleted() {
        val token = SignInServices(backEnd.server, app).signInNewUser("fell@example.org").accessToken
        val photo = File(app.cacheDir, "fell.png")
        photo.outputStream().use { Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(UserProfileDestination.Profile)
        // The profile is opened and left to settle first, so the select-photo screen is pushed on
        // top of it in the back stack.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Edit profile")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        main.appNavController().navigate(UserProfileDestination.SelectPhoto(Uri.fromFile(photo).toString()))

        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Done")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        compose.onNodeWithText("Done").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        awaitProfilePicture(main, token, present = true)

        // The profile shows the square middle of the photo, kept in its image cache.
        val shown = BitmapFactory.decodeFile(File(app.filesDir, "image_cache/profile_picture").path)
        // The source is 60×30, so its square middle takes the shorter side: 30×30.
        assertEquals(30 to 30, shown.width to shown.height)

        // The picture is taken to be the first clickable node with neither text nor content
        // description; the wait for "Delete photo" confirms that clicking it opened the options.
        val bare = SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }
        compose.onAllNodes(hasClickAction() and bare).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Delete photo")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Delete photo").performSemanticsAction(SemanticsActions.OnClick)
        awaitProfilePicture(main, token, present = false)
    }
}

/** The media of the profile that [token]'s user has at the back end (its picture), null without one. */
internal fun BackendServer.profileMedia(token: String) = OkHttpClient().newCall(
    Request.Builder().url(url + "user-account-api/v1/me/profile").header("Authorization", "Bearer $token").build(),
).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("media") }
