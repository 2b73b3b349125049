/*
 * Opens the profile photo gallery of the real MainActivity through a deep link, for a user freshly
 * signed in and given photos posted straight to the shared back end. The gallery test counts photo
 * cards. The deletion test opens a single photo and goes through its options menu and
 * confirmation. It then checks that the single view closes and a toast appears.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.photos

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.ClassRule
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.stubserver.ProgramBackEnd

/**
 * The profile's photo link opens the gallery of the signed-in user's photos on the back
 * end; a photo opens on its own, where its owner can delete it (its toast then shows).
 */
@RunWith(AndroidJUnit4::class)
class UserPhotosScreenTest {
    companion object {
        /**
         * A class-wide back end, so each test uses its own email.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
        private val server get() = backEnd.server
    }

    /** v2: effects resume on the test's thread, not on the worker that set a view model's sheet (a sheet's Dialog needs a Looper). */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun forgetServicesOfEarlierTests() = forgetRouteServicesOfEarlierTests()

    /**
     * Photo cards are clickable nodes inside a list that can scroll to an index.
     */
    private val photoCards = hasClickAction() and hasAnyAncestor(hasScrollToIndexAction())

    /** Signs [email] in and posts [count] photos of theirs; opens the gallery link. */
    private fun openGalleryOfUserWithPhotos(email: String, count: Int) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val session = SignInServices(server, app).signInNewUser(email)
        // Sends an authorised request and returns the body as a string.
        val call = { request: Request.Builder -> OkHttpClient().newCall(request.header("Authorization", "Bearer ${session.accessToken}").build()).execute().use { it.body!!.string() } }
        // The photos' origin carries this user id so the screen treats the user as their owner.
        val userId = Regex("\"userId\":\"([^\"]+)\"").find(call(Request.Builder().url(server.url + "user-account-api/v1/me/profile")))?.groupValues?.get(1)
        repeat(count) {
            // Each photo gets its own URL by index and is already validated, so it can be shown.
            val body = """{"files":{"large":{"url":"https://example.org/$it.jpg"}},"validationStatus":"OK","origin":{"userId":"$userId","author":"Pat"}}"""
            call(Request.Builder().url(server.url + "media-api/v1/me/media").post(body.toRequestBody("application/json".toMediaType())))
        }
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/profile/photos"))
        // The activity is not kept; the compose rule finds its content.
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    @Test
    fun galleryShowsTheUsersPhotos() {
        openGalleryOfUserWithPhotos("pat@example.org", 2)
        // Exactly the posted count must appear.
        compose.waitUntil(20_000) { compose.onAllNodes(photoCards).fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun aPhotoOpensOnItsOwnAndItsOwnerDeletesIt() {
        openGalleryOfUserWithPhotos("sam@example.org", 1)
        compose.waitUntil(20_000) { compose.onAllNodes(photoCards).fetchSemanticsNodes().size == 1 }
        // Opening a photo shows its options button.
        compose.onAllNodes(photoCards).onFirst().performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Photo options")).fetchSemanticsNodes().isNotEmpty() }

        compose.onAllNodes(hasContentDescription("Photo options")).onFirst().performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Delete this photo")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Delete this photo")).onFirst().performClick()
        // The confirmation offers Delete.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Delete")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Delete")).onFirst().performClick()

        // The options button disappears once the single-photo view has closed.
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Photo options")).fetchSemanticsNodes().isEmpty() }
        // the toast the deletion adds shows on the main screen
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Photo deleted")).fetchSemanticsNodes().isNotEmpty() }
    }
}
