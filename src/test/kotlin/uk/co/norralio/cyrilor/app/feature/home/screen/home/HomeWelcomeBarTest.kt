/*
 * Robolectric tests that start MainActivity and check the Home welcome bar and the premium welcome
 * link through Compose semantics. One ProgramBackEnd rule at class level serves both tests. The
 * first test signs a new user in against that back end's server before the activity is built, so
 * the greeting has a first name when Home first composes. The second launches the activity with a
 * deep-link intent and reads its nav controller to check the current destination before and after
 * the dialog is dismissed.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import org.junit.Assert.assertTrue
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeDestination
import uk.co.norralio.cyrilor.app.feature.home.util.WelcomeTextProvider
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.stubserver.ProgramBackEnd
import uk.co.norralio.time.provider.KotlinTimeProvider

/** The Home tab's welcome bar greets the signed-in user by the first name of their account; the premium welcome link. */
@RunWith(AndroidJUnit4::class)
class HomeWelcomeBarTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun welcomeBarGreetsTheSignedInUserByName() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Sign-in runs before the activity is set up; if the order were reversed, Home could
        // compose before any user exists.
        SignInServices(backEnd.server, app).signInNewUser("pat@example.org", firstName = "Pat")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForIdle()

        // The expected text is built the same way the bar builds it: the greeting resource chosen
        // for the current time, then a comma and the first name. For example, a greeting resolving
        // to Hello gives "Hello, Pat".
        compose.onNodeWithText("${app.getString(WelcomeTextProvider(KotlinTimeProvider()).greetingResId())}, Pat").assertIsDisplayed()
    }

    /** The premium welcome link opens Home with the premium welcome dialog (HomeFragment's WelcomePremium); OK closes it on Home. */
    @Test
    fun premiumWelcomeLinkShowsTheWelcomeDialogOnHome() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val link = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/home/premium"))
        val navController = Robolectric.buildActivity(MainActivity::class.java, link).setup().get().appNavController()
        // Polls for up to 20 seconds until a node with the dialog title exists;
        // fetchSemanticsNodes just returns an empty list while the dialog is absent, so polling
        // does not fail early.
        compose.waitUntil(20_000) { compose.onAllNodesWithText(app.getString(R.string.upsell_success_title)).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(navController.currentDestination!!.hasRoute(HomeDestination.Home::class))

        compose.onNodeWithText(app.getString(R.string.ok)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.upsell_success_title)).assertDoesNotExist()
        // The safe call compared with true makes a null destination fail the assertion instead of
        // throwing.
        assertTrue(navController.currentDestination?.hasRoute(HomeDestination.Home::class) == true)
    }
}
