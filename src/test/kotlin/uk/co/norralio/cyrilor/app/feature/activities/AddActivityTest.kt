/*
 * Signs in a registered user and opens the Profile tab. It follows Add, then Add activity, fills
 * the form and saves. It then reads the activity back from the device store and checks that
 * kilometres and minutes were stored as metres and seconds.
 */
package uk.co.norralio.cyrilor.app.feature.activities

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.stubserver.ProgramBackEnd

/** The Profile tab's Add -> Add activity keeps an activity made by hand with its distance and duration. */
@RunWith(AndroidJUnit4::class)
class AddActivityTest {
    /**
     * A class rule: one back end serves every test in the class.
     */
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    /** v2: effects resume on the test's thread, not on the worker that set a view model's sheet (a sheet's Dialog needs a Looper). */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun anActivityAddedByHandIsKept() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val signIn = SignInServices(backEnd.server, app)
        // The token returned by confirmRegistration is saved directly, so the main activity starts
        // signed in with the "Hi Ker" profile.
        signIn.sessionStorage.saveToken(
            runBlocking { signIn.authService.confirmRegistration(RegistrationRequest("hiker@example.org", "Hi", "Ker", "pw", "pw", "GB", true, "", "")) },
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_profile)).performClick()
        // The profile header shows first and last name, which confirms the signed-in profile
        // loaded.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Hi Ker")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Add").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Add activity")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Add activity").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Distance (km)")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Name").performTextInput("Evening stroll")
        compose.onNodeWithText("Distance (km)").performTextInput("3.5")
        compose.onNodeWithText("Duration (minutes)").performTextInput("50")
        compose.onNodeWithText("Save activity").performClick()
        // The form's Save button disappearing is taken as the form having closed after saving.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Save activity")).fetchSemanticsNodes().isEmpty() }

        // Loads every stored activity and keeps the one with the entered name. single fails if
        // there is none or more than one.
        val kept = ActivityUploadWorker.storedIds(app).mapNotNull { ActivityUploadWorker.load(app, it) }.single { it.metadata.name == "Evening stroll" }
        // 3.5 km entered is stored as 3500 m.
        assertEquals(3500.0, kept.characteristics.distance!!, 0.001)
        // 50 minutes entered is stored as 3000 s.
        assertEquals(50 * 60L, kept.characteristics.duration)
    }
}
