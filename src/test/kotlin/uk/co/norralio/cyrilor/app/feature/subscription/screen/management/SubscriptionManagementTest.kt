/*
 * Checks the Subscription row in settings and the cancel screen inside MainActivity, against one
 * ProgramBackEnd started for the whole class by a ClassRule. Each test signs in a new account on
 * that back end before building the activity. It then navigates to Settings directly through the
 * nav controller instead of tapping through Home. What the row opens depends on what the back end
 * holds for the account: a registered subscription leads to the management screen, and without one
 * the row leads to the upsell.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.management

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.stubserver.ProgramBackEnd

/** Subscription management as settings open it, over the back-end replacement's entitlements, and its cancel screen. */
@RunWith(AndroidJUnit4::class)
class SubscriptionManagementTest {
    /**
     * A ClassRule must sit on a static field, hence the companion object with JvmStatic. All tests
     * share the one back end, so each signs in its own account.
     */
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A subscription the back end reports as bought on the web shows where it was bought and its renewal date; Back returns to Settings. */
    @Test
    fun settingsRowShowsAWebSubscriptionWithItsRenewalDate() {
        // The subscription is registered for this account before sign-in, so it is already on the
        // server when the app asks about entitlements.
        backEnd.server.subscriptionsBoughtElsewhere["web@example.org"] = JsonObject().apply {
            addProperty("productId", "annual")
            addProperty("subChannel", "CyriLor")
            // The renewal text checked below is this end date formatted for display, with the time
            // part dropped.
            addProperty("effectiveEndDate", "2027-03-01T00:00:00")
        }
        SignInServices(backEnd.server, app).signInNewUser("web@example.org")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(SettingsDestination.Settings)
        compose.waitForIdle()
        // The row may be off screen, so the list is scrolled to it first. performSemanticsAction
        // calls the row's click handler directly instead of sending a touch.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Subscription"))
        compose.onNodeWithText("Subscription").performSemanticsAction(SemanticsActions.OnClick)

        compose.waitUntil(20_000) { compose.onAllNodesWithText("You subscribed through Web").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Renews on").assertExists()
        compose.onNodeWithText("March 1, 2027").assertExists()
        // Back goes through the activity's dispatcher, as a system back would, and must pop the
        // stack to Settings.
        main.onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(20_000) { main.appNavController().currentDestination?.hasRoute(SettingsDestination.Settings::class) == true }
    }

    /** A user with no subscription to manage is taken from the row to the upsell instead; Back returns to Settings. */
    @Test
    fun anUnpaidUserIsTakenToTheUpsell() {
        SignInServices(backEnd.server, app).signInNewUser("unpaid@example.org")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(SettingsDestination.Settings)
        compose.waitForIdle()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Subscription"))
        compose.onNodeWithText("Subscription").performSemanticsAction(SemanticsActions.OnClick)

        // The redirect to the upsell follows the check of the account's subscription status, so
        // the destination is polled and not read once.
        compose.waitUntil(20_000) { main.appNavController().currentDestination?.hasRoute(SettingsDestination.Upsell::class) == true }
        main.onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(20_000) { main.appNavController().currentDestination?.hasRoute(SettingsDestination.Settings::class) == true }
    }

    /** Keep returns to the screen before; Cancel opens the store's page of the user's subscriptions. */
    @Test
    fun cancelScreenKeepsOrOpensTheStoresSubscriptionPage() {
        SignInServices(backEnd.server, app).signInNewUser("store@example.org")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = main.appNavController()
        navController.navigate(SettingsDestination.Settings)
        compose.waitForIdle()
        // Navigating straight to the cancel screen on top of Settings makes Settings the screen
        // before it, which is where Keep must return.
        navController.navigate(SettingsDestination.SubscriptionCancel)
        compose.waitForIdle()

        compose.onNodeWithText("Keep my subscription").performClick()
        compose.waitForIdle()
        assertTrue(navController.currentDestination!!.hasRoute(SettingsDestination.Settings::class))

        navController.navigate(SettingsDestination.SubscriptionCancel)
        compose.waitForIdle()
        // Among the nodes with this text, only the clickable one is chosen.
        compose.onNode(hasText("Cancel subscription") and hasClickAction()).performClick()
        compose.waitForIdle()
        // The store page is started for a result, so it shows up in Robolectric's record of
        // activities started for a result. The test checks its action and exact address.
        val storePage = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_VIEW, storePage.action)
        assertEquals("https://play.google.com/store/account/subscriptions", storePage.dataString)
    }
}
