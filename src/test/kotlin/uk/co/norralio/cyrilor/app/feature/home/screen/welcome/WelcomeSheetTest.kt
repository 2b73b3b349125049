/*
 * A Robolectric test that launches MainActivity with the welcome deep link and checks the welcome
 * sheet through Compose semantics and the activity's nav controller. It asserts that the top of
 * the back stack is the Welcome route, with its title and bullet text present. It then clicks the
 * button and expects Home at the top.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.welcome

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController

@RunWith(AndroidJUnit4::class)
class WelcomeSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The welcome link opens the sheet with its bullets over Home; its button closes it. */
    @Test
    fun welcomeLinkShowsTheBulletsAndTheButtonClosesTheSheet() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The data URI alone selects the destination; passing the intent to buildActivity makes it
        // the activity's launch intent.
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/home/welcome"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        compose.waitForIdle()

        // Welcome is its own destination on the back stack, so the sheet's presence is checked by
        // route as well as by text.
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(HomeDestination.Welcome::class))
        compose.onNodeWithText("Welcome to the new app").assertExists()
        compose.onNodeWithText("New navigation").assertExists()

        // performClick injects a touch at the node's centre, so the button has to be laid out
        // where it can be hit.
        compose.onNodeWithText("Start exploring").performClick()
        compose.waitForIdle()
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(HomeDestination.Home::class))
    }
}
