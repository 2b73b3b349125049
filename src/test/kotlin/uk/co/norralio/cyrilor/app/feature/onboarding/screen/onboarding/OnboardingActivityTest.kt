/*
 * Covers how OnboardingActivity hands over to MainActivity. The first test starts the manifest's
 * launcher activity with a deep link attached. It checks that onboarding shows and nothing has
 * been started yet, then finishes the welcome step through the view model. MainActivity must then
 * be started with the same URI, and onboarding must be finishing. The second test logs in through
 * a login link and destroys that activity. It then starts onboarding again with a settings link
 * and expects an immediate hand-over. Finally it builds MainActivity from the forwarded intent and
 * waits for it to reach the styling route.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavDestination.Companion.hasRoute
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.stubserver.ProgramBackEnd

/** The launcher runs onboarding, then hands over to MainActivity with its deep link; a signed-in user goes straight there. */
@RunWith(AndroidJUnit4::class)
class OnboardingActivityTest {
    companion object {
        /**
         * Shared by both tests; only the second test creates an account, under its own address.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launcherShowsOnboardingThenHandsOverToMainWithItsDeepLink() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() throws unless exactly one activity in the package answers MAIN with
        // CATEGORY_LAUNCHER. The resolved name is set on that same launcher intent, so the intent
        // carries the launcher action and category.
        val name = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        val deepLink = Uri.parse("app://uk.co.norralio.cyrilor/maps/download")
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, launcher.setClassName(app, name).setData(deepLink))
            .setup().get()

        compose.onNodeWithText(app.getString(R.string.onboarding_title)).assertIsDisplayed()
        // nextStartedActivity is null here, so showing onboarding must not start anything on its
        // own.
        assertNull(shadowOf(activity).nextStartedActivity)

        // finishWelcome(true) is called directly in place of walking every onboarding step.
        activity.viewModel.finishWelcome(true)
        compose.waitForIdle()

        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The deep link is copied onto MainActivity's intent as its data.
        assertEquals(deepLink, main.data)
        assertTrue(activity.isFinishing)
    }

    /** A user who has logged in and starts the program again, here from another app's link, goes straight to MainActivity, which opens the link. */
    @Test
    fun aSignedInUsersStartGoesStraightToMainWithItsLink() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignInServices(backEnd.server, app).authService.run {
            runBlocking { confirmRegistration(RegistrationRequest("back@example.org", "Al", "Ng", "Secret123", "Secret123", "GB", true, "", "")) }
            logoutUser()
        }
        // The login link's %40 decodes to "@", and the wait below finds the address prefilled in
        // the form.
        val login = Robolectric.buildActivity(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/login?email=back%40example.org"))).setup()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("back@example.org").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.login_password_label)).performTextInput("Secret123")
        compose.onNodeWithText(app.getString(R.string.login_button)).performClick()
        // Reaching the permission step shows the login succeeded, leaving a stored session for the
        // second start.
        compose.waitUntil(20_000) { compose.onAllNodesWithText(app.getString(R.string.location_permission_title)).fetchSemanticsNodes().isNotEmpty() }
        // The first activity's lifecycle is ended before a second one is built, so the two do not
        // run at once.
        login.pause().stop().destroy()

        val link = Uri.parse("app://uk.co.norralio.cyrilor/settings/style/route")
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, Intent(Intent.ACTION_VIEW, link).setClass(app, OnboardingActivity::class.java)).setup().get()
        // This is read right after setup with no wait, so the hand-over must happen while the
        // activity is being set up.
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(link, main.data)
        assertTrue(activity.isFinishing)
        // MainActivity is built from the very intent onboarding started, so it receives the
        // settings link.
        val navController = Robolectric.buildActivity(MainActivity::class.java, main).setup().get().appNavController()
        // currentDestination is null before the graph is set, and == true treats that as not yet
        // there.
        compose.waitUntil(20_000) { navController.currentDestination?.hasRoute(SettingsDestination.RouteStyling::class) == true }
    }
}
