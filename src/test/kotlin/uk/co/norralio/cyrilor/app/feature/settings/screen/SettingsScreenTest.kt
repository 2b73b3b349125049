package uk.co.norralio.cyrilor.app.feature.settings.screen

import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.NavController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController

/** The settings screen as the program opens it: Home's settings action, in MainActivity's nav host. */
@RunWith(AndroidJUnit4::class)
class SettingsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var main: MainActivity

    private fun openSettings(): NavController {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitForIdle()
        return main.appNavController()
    }

    private fun clickRow(text: String) {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** Home's settings action opens the settings list, whose row opens the units preference. */
    @Test
    fun homeSettingsActionOpensSettingsAndItsUnitsRow() {
        val navController = openSettings()
        assertTrue(navController.currentBackStackEntry!!.destination.hasRoute(SettingsDestination.Settings::class))

        clickRow("Units and measurements")

        assertTrue(navController.currentBackStackEntry!!.destination.hasRoute(SettingsDestination.Measurements::class))
    }

    /** The toolbar's support icon, named by what it opens, opens Support. */
    @Test
    fun supportIconOpensSupport() {
        val navController = openSettings()

        compose.onNodeWithContentDescription("Support").performClick()
        compose.waitForIdle()

        assertTrue(navController.currentBackStackEntry!!.destination.hasRoute(SupportDestination.Support::class))
    }

    /** A map switch keeps its state in the app's data store, so the list opened again shows it on. */
    @Test
    fun showWaypointsSwitchIsKept() {
        val navController = openSettings()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Show waypoints"))
        compose.onNodeWithText("Show waypoints").assertIsOff().performClick()
        // the switch shows on once the data store holds it; leaving before would cancel the view model's write
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithText("Show waypoints").assertIsOn() }.isSuccess }

        navController.popBackStack()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitForIdle()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Show waypoints"))
        compose.onNodeWithText("Show waypoints").assertIsOn()
    }

    /** The compass switch is the map's: switched on in the settings, the Maps tab shows its mini compass. */
    @Test
    fun showCompassSwitchShowsTheMapsMiniCompass() {
        val navController = openSettings()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Show compass"))
        compose.onNodeWithText("Show compass").performClick()
        compose.waitForIdle()

        navController.popBackStack()
        compose.waitForIdle()
        compose.onNodeWithText("Maps").performClick()
        repeat(200) {
            compose.waitForIdle()
            if (compose.onAllNodes(hasContentDescription("Compass")).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        throw AssertionError("the Maps tab shows no mini compass")
    }

    /** "Delete account" opens the account hub's delete-account page in the browser. */
    @Test
    fun deleteAccountOpensTheAccountHub() {
        openSettings()

        clickRow("Delete account")

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!, opened.dataString!!.contains("account-hub?action=delete-account&state=account_deleted"))
    }

    /** The home tab chosen on Settings' home-tab screen is the tab the next start opens. */
    @Test
    fun chosenHomeTabOpensAtTheNextStart() {
        openSettings()
        clickRow("Home tab")
        compose.onNode(hasText("Saved") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton)).performClick()
        compose.waitForIdle()

        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitForIdle()
        assertTrue(next.appNavController().currentBackStackEntry!!.destination.hierarchy.any { it.hasRoute(Graph.Saved::class) })
    }

    /** The notifications row leads on to the system's notification settings of the app. */
    @Test
    fun notificationsRowLeadsToTheSystemNotificationSettings() {
        openSettings()

        clickRow("Notifications")
        compose.onNodeWithText("Open notification settings").performClick()

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(main.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
