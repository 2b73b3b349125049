/*
 * Two end-to-end checks of Settings' "Log out" against the shared back-end replacement. Each test
 * builds real activities with Robolectric and drives their Compose UI through the empty compose
 * rule. The first test signs in through the onboarding login form and logs out at once. The second
 * test signs in, fills the cached profile through the membership card, then logs out. Completion
 * is detected by polling the session token, the profile flow, WorkManager's unique work, or the
 * shadow activity's started intents, because the sign-out steps run in the background.
 */
package uk.co.norralio.cyrilor.app.feature.account.domain

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.net.Uri
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.cyrilor.R
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.core.screen.application.CyriLorApplication
import uk.co.norralio.cyrilor.app.core.screen.application.appDataStore
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role
import uk.co.norralio.cyrilor.app.feature.account.model.role.RoleStore
import uk.co.norralio.cyrilor.app.feature.account.preferences.store.UserDataProvider
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingActivity
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.forgetWorkManagerOfEarlierTests
import uk.co.norralio.stubserver.ProgramBackEnd

/** Settings' log out over the back-end replacement: the session and the user's cached data go. */
@RunWith(AndroidJUnit4::class)
class LogoutTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    /**
     * The rule is empty because the activities are built by Robolectric, not launched by the rule.
     * It only finds and drives the Compose content those activities set.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<CyriLorApplication>()

    @Before
    fun forgetWorkOfEarlierTests() = forgetWorkManagerOfEarlierTests()

    /**
     * Scrolls the screen's single scrollable node until a row with this text is composed, then
     * fires the row's OnClick semantics action directly rather than injecting a touch. The lookup
     * fails if there is no scrollable node or more than one. waitForIdle lets the click's effects
     * settle before the caller's next step.
     */
    private fun clickRow(text: String) {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** Logged in on the login form, Settings' "Log out" at once (before anything fetched the profile) signs out. */
    @Test
    fun logOutRightAfterLoggingInSignsOut() {
        // Both the login form and this helper talk to the same stub server, so the account created
        // here is the one the form signs into.
        val signIn = SignInServices(backEnd.server, app)
        signIn.authService.run {
            // Registering creates the account on the back end. Logging straight out leaves no
            // session, so the login form below must do a real sign-in.
            runBlocking { confirmRegistration(RegistrationRequest("quick@example.org", "Al", "Ng", "Secret123", "Secret123", "GB", true, "", "")) }
            logoutUser()
        }
        // A deep link to the login route with the email prefilled (%40 is "@"). setClass pins the
        // onboarding activity as the target.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://uk.co.norralio.cyrilor/login?email=quick%40example.org")).setClass(app, OnboardingActivity::class.java)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, link).setup()
        // Waits up to 20 s for the prefilled email to appear, which shows the login form has
        // composed.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("quick@example.org").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.login_password_label)).performTextInput("Secret123")
        compose.onNodeWithText(app.getString(R.string.login_button)).performClick()
        // The location permission screen appearing is taken as proof that the login succeeded and
        // onboarding moved on.
        compose.waitUntil(20_000) { compose.onAllNodesWithText(app.getString(R.string.location_permission_title)).fetchSemanticsNodes().isNotEmpty() }
        // Ends the onboarding activity's lifecycle so the lookups that follow meet only the main
        // activity's UI.
        onboarding.pause().stop().destroy()
        assertNotNull(signIn.sessionStorage.loadToken())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitForIdle()
        clickRow("Log out")
        // Polls the stored token on the IO dispatcher every 50 ms until logout clears it. The loop
        // has no bound of its own.
        awaitWithNetwork(main) { withContext(Dispatchers.IO) { while (signIn.sessionStorage.loadToken() != null) Thread.sleep(50) } }
    }

    /** Signed in with the membership card's profile cached, Settings' "Log out" signs out, forgets the profile and opens onboarding. */
    @Test
    fun settingsLogOutSignsOutAndForgetsTheCachedProfile() {
        val signIn = SignInServices(backEnd.server, app)
        // Starts the test already signed in.
        signIn.signInNewUser("leaving@example.org")
        // The role store sits on the shared preferences named after the package. It is set to
        // REGISTERED so the GUEST read at the end shows that logout reset it.
        val roles = RoleStore(app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE))
        roles.role = Role.REGISTERED
        val profiles = UserDataProvider(app.appDataStore())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(SettingsDestination.Settings)
        compose.waitForIdle()
        // Opening the membership card queues the unique work "MembershipCardSyncTag". The loop
        // below polls that work every 50 ms until one of its entries has SUCCEEDED, after which
        // the profile is expected to be cached.
        clickRow("Membership card")
        awaitWithNetwork(main) {
            withContext(Dispatchers.IO) {
                while (WorkInfo.State.SUCCEEDED !in WorkManager.getInstance(app).getWorkInfosForUniqueWork("MembershipCardSyncTag").get().map { it.state }) Thread.sleep(50)
            }
        }
        assertNotNull(runBlocking { profiles.getProfileData().first() })

        // Pops back from the membership card to Settings, where the "Log out" row is.
        main.appNavController().popBackStack()
        compose.waitForIdle()
        clickRow("Log out")
        // Waits for the profile flow to emit null, meaning the cached profile was forgotten.
        awaitWithNetwork(main) { profiles.getProfileData().first { it == null } }
        // the last step (the feature config's refresh) ends before onboarding opens
        var started: Intent? = null
        // Tries up to 1000 times. Each try waits for Compose to idle and takes the next intent the
        // main activity started, sleeping 20 ms if there is none. Once an intent is caught, the
        // remaining tries do nothing. nextStartedActivity removes the intent it returns, so only
        // the first start is kept.
        repeat(1000) { if (started == null) started = compose.waitForIdle().let { shadowOf(main).nextStartedActivity } ?: null.also { Thread.sleep(20) } }

        assertNull(signIn.sessionStorage.loadToken())
        assertEquals(Role.GUEST, roles.role)
        assertEquals(OnboardingActivity::class.java.name, started?.component?.className)
    }
}
