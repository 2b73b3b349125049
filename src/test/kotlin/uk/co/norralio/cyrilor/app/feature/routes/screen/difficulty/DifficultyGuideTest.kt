/*
 * Launches the main activity under Robolectric, navigates straight to the difficulty guide and
 * checks it through Compose semantics. The guide must list the difficulties and show an
 * explanation only for the one clicked, and its close button must pop it so that Home is on top
 * again.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController

/** The single route graph's difficulty guide explains a difficulty on a click, and closes back to the screen below. */
@RunWith(AndroidJUnit4::class)
class DifficultyGuideTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theGuideExplainsADifficultyAndClosesBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitForIdle()
        val navController = main.appNavController()
        navController.navigate(SingleRouteDestination.Difficulty)
        compose.waitForIdle()

        // Limits each matcher to nodes inside a dialog, so the same texts on the screen below
        // don't match.
        val inGuide = hasAnyAncestor(isDialog())
        val easyMeans = hasText(main.getString(R.string.difficulty_guide_easy)) and inGuide
        compose.onNode(hasText("Severe") and inGuide).assertExists()
        // Before any click the easy explanation is absent, so its appearance below comes from the
        // click on Easy.
        compose.onNode(easyMeans).assertDoesNotExist()
        compose.onNode(hasText("Easy") and inGuide).performClick()
        compose.onNode(easyMeans).assertExists()

        compose.onNode(hasContentDescription(main.getString(R.string.close_description)) and inGuide).performClick()
        compose.waitForIdle()
        // Home is expected on top because the activity starts on it and the guide was the only
        // destination pushed.
        assertTrue(navController.currentBackStackEntry!!.destination.hasRoute(HomeDestination.Home::class))
    }
}
