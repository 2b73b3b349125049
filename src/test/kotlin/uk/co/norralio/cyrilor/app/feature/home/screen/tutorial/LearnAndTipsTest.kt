/*
 * Robolectric tests for the learn cards on Home, the tutorial screen and the tips list, driven
 * from MainActivity through Compose semantics and its nav controller. The expected cards come from
 * LearnSectionUseCase, so route assertions compare against the same card objects the screens are
 * built from. Each test starts the activity through start(), then either clicks text or navigates
 * straight to a HomeDestination.Tutorial route, and reads the back stack to see where a click led.
 * One test attaches its own lifecycle owners to TutorialViewModel's navigation LiveData to check
 * that an event is delivered once across a recreated view.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.tutorial

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.RoutesDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tips.TipsDestination
import uk.co.norralio.cyrilor.app.feature.home.domain.LearnSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.model.TutorialNavigation
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController

@RunWith(AndroidJUnit4::class)
class LearnAndTipsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Built for each test instance. tabs[0].cards[0] and cards[1] are the free and premium cards
     * opened below, and tabs[1].cards[1] is the tip reached from the list.
     */
    private val tabs = LearnSectionUseCase(InAppUriFactory()).execute().tabs

    /**
     * setup moves the activity through create, start and resume; the wait lets Compose finish its
     * first frame before any node lookup.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { compose.waitForIdle() }

    /** A learn card on Home opens its tab's tutorial at that card. */
    @Test
    fun learnCardOnHomeOpensItsTutorial() {
        val main = start()
        // The card may lie below the visible part of Home, so the first scrollable node is
        // scrolled until the text is laid out; index 0 relies on that node being Home's list.
        compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText("Find a route"))
        // The semantics OnClick action calls the node's click handler directly, without injecting
        // touch input.
        compose.onNodeWithText("Find a route").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()

        val entry = main.appNavController().currentBackStackEntry!!
        // initialPage in the Tutorial route holds the card the tutorial opens at, so this checks
        // that the click carried the card and not only the tab.
        assertEquals(tabs[0].cards[0], entry.toRoute<HomeDestination.Tutorial>().initialPage)
        compose.onNodeWithText("Search routes near you or anywhere, filtered by activity and length.").assertExists()
    }

    /** The tutorial shows its card; a free card's button opens the screen of its link. */
    @Test
    fun tutorialCardButtonOpensItsLink() {
        val main = start()
        // Navigating with a Tutorial route directly skips Home, so only the tutorial screen is
        // exercised.
        main.appNavController().navigate(HomeDestination.Tutorial(tabs[0], tabs[0].cards[0]))
        compose.waitForIdle()

        compose.onNodeWithText("Find a route").assertExists()
        compose.onNodeWithText("Show me").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(RoutesDestination.Routes::class))
    }

    /** The fragment form's view made again (after a rotation) is not handed the card's link a second time. */
    @Test
    fun viewMadeAgainIsNotHandedTheLastNavigationAgain() {
        val main = start()
        main.appNavController().navigate(HomeDestination.Tutorial(tabs[0], tabs[0].cards[0]))
        compose.waitForIdle()
        val entry = main.appNavController().currentBackStackEntry!!
        // Asking the entry's ViewModelProvider with the Hilt factory returns the TutorialViewModel
        // held in that entry's ViewModelStore, the same one the screen uses.
        val viewModel = ViewModelProvider(entry, HiltViewModelFactory(main, entry))[TutorialViewModel::class.java]
        val handed = mutableListOf<TutorialNavigation>()
        val firstView = ViewOwner()
        viewModel.navigation.observe(firstView) { handed += it }

        compose.onNodeWithText("Show me").performSemanticsAction(SemanticsActions.OnClick)
        // The first observer must have received exactly one event before the view is recreated.
        compose.waitUntil(20_000) { handed.size == 1 }
        // Moving the owner to DESTROYED makes LiveData drop its observer, as happens to a fragment
        // view torn down on rotation.
        firstView.lifecycle.currentState = Lifecycle.State.DESTROYED
        // If the LiveData simply replayed its last value, this new observer would receive the same
        // navigation again and handed would reach 2.
        viewModel.navigation.observe(ViewOwner()) { handed += it }
        compose.waitForIdle()
        assertEquals(1, handed.size)
    }

    /** A fragment's view lifecycle, resumed. */
    private class ViewOwner : LifecycleOwner {
        /**
         * Set to RESUMED at once, so LiveData treats observers of this owner as active and
         * delivers to them straight away.
         */
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /** A premium card's button opens the upsell for a user who is not premium. */
    @Test
    fun premiumTutorialCardOpensTheUpsellForAFreeUser() {
        val main = start()
        main.appNavController().navigate(HomeDestination.Tutorial(tabs[0], tabs[0].cards[1]))
        compose.waitForIdle()

        compose.onNodeWithText("Create a route").assertExists()
        compose.onNodeWithText("Show me").performSemanticsAction(SemanticsActions.OnClick)
        // Only a wait: the test passes once the current destination is the upsell route and times
        // out after 20 seconds otherwise.
        compose.waitUntil(20_000) { main.appNavController().currentDestination?.hasRoute(SettingsDestination.Upsell::class) == true }
    }

    /** Home's "all tips" opens the tips list; a tip opens its tutorial. */
    @Test
    fun allTipsOpensTheListAndATipItsTutorial() {
        val main = start()
        compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText("All tips"))
        compose.onNodeWithText("All tips").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(TipsDestination.List::class))

        compose.onNodeWithText("Record an activity").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        // The tip clicked in the list is expected to map to the second card of the second tab.
        assertEquals(tabs[1].cards[1], main.appNavController().currentBackStackEntry!!.toRoute<HomeDestination.Tutorial>().initialPage)
    }
}
