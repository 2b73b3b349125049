/*
 * Starts the real MainActivity, sends its nav controller to the support graph and clicks About. It
 * then checks both the destination on top of the back stack and that the About page's content is
 * shown.
 */
package uk.co.norralio.cyrilor.app.feature.support

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController

@RunWith(AndroidJUnit4::class)
class SupportGraphTest {

    /**
     * An empty compose rule sets no content itself; it finds the compose hierarchy of the activity
     * that the test builds.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The support graph's About entry opens the About page, in the program's nav host. */
    @Test
    fun aboutEntryOpensTheAboutPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitForIdle()
        val navController = main.appNavController()
        navController.navigate(SupportDestination.Support)
        compose.waitForIdle()

        compose.onNodeWithText("About").performClick()
        compose.waitForIdle()

        // hasRoute compares by the route's class, so any About destination passes; `!!` fails the
        // test if the back stack is empty.
        assertTrue(navController.currentBackStackEntry!!.destination.hasRoute(SupportDestination.About::class))
        compose.onNodeWithText("Terms and conditions").assertExists()
    }
}
