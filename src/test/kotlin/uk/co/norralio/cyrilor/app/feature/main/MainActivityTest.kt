/*
 * Runs MainActivity's navigation under Robolectric. Links of several forms arrive through the
 * launch intent, and the routes tab and support screens are reached by clicks or direct
 * navigation. Each test builds the activity to resumed and lets Compose settle. It then reads the
 * current back stack entry from the app nav host under the activity's content view. toRoute
 * decodes route arguments to check the values a link carried.
 */
package uk.co.norralio.cyrilor.app.feature.main

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.RoutesDestination
import uk.co.norralio.cyrilor.R
import androidx.navigation.toRoute
import androidx.lifecycle.ViewModelProvider
import uk.co.norralio.cyrilor.app.feature.preferences.model.Tab
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.Difficulty

/** MainActivity turns a dynamic link into the app's own link, which its nav host opens. */
@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun dynamicLinkOpensAsTheAppsOwnDeepLink() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("https://cyrilor.page.link/home-premium"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Lets the nav host handle the link before the back stack is read.
        compose.waitForIdle()

        // The activity's intent data now holds the app's own link in place of the dynamic link.
        assertEquals(Uri.parse("app://uk.co.norralio.cyrilor/home/premium"), main.intent.data)
        val entry = main.appNavController().currentBackStackEntry!!
        assertTrue(entry.destination.hasRoute(HomeDestination.Home::class))
        // The nav controller puts the deep link intent under this key in the arguments of an entry
        // it opened from a link, so this shows the Home entry came from the link.
        assertTrue(entry.arguments!!.containsKey(NavController.KEY_DEEP_LINK_INTENT))
    }

    @Test
    fun routesTabOpensRouteDiscovery() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab is found by its label text.
        compose.onNodeWithText(main.getString(R.string.bottom_nav_routes)).performClick()
        compose.waitForIdle()

        // Route discovery's full map screen hides the bottom navigation, so the selected tab is read from the activity's view model.
        assertEquals(Tab.Routes, ViewModelProvider(main)[MainActivityViewModel::class.java].tab.value)
        val entry = main.appNavController().currentBackStackEntry!!
        assertTrue(entry.destination.hasRoute(RoutesDestination.Routes::class))
    }

    /** A find-routes link opens route discovery with the filter its parameters give. */
    @Test
    fun findRoutesLinkOpensRouteDiscoveryWithItsFilter() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // difficulty repeats, and both values must end up in the filter's set; CYCLING_ONROAD must
        // become ActivityType.CyclingOnRoad.
        val link = "https://example.org/find-routes?lat=51.5&lon=-0.12&activity=CYCLING_ONROAD&difficulty=EASY&difficulty=DIFFICULT"
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).setData(Uri.parse(link))).setup().get()
        compose.waitForIdle()

        val entry = main.appNavController().currentBackStackEntry!!
        assertTrue(entry.destination.hasRoute(RoutesDestination.Routes::class))
        // toRoute decodes the entry's arguments back into the Routes destination; the !! fails the
        // test if the link produced no filter.
        val filter = entry.toRoute<RoutesDestination.Routes>().searchFilter!!
        assertEquals(ActivityType.CyclingOnRoad, filter.activityType)
        assertEquals(setOf(Difficulty.Easy, Difficulty.Difficult), filter.difficulties)
        // nearPoint comes from the lat and lon parameters.
        assertEquals(Coordinates(51.5, -0.12), filter.nearPoint)
    }

    /** A create-route link opens Create Route for the activity it names. */
    @Test
    fun createRouteLinkOpensCreateRouteForItsActivity() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A link on the app's own scheme, passed straight in the launch intent.
        val link = Uri.parse("app://uk.co.norralio.cyrilor/routes/create?activity=CYCLING_ONROAD")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).setData(link)).setup().get()
        compose.waitForIdle()

        val entry = main.appNavController().currentBackStackEntry!!
        assertTrue(entry.destination.hasRoute(SingleRouteDestination.Create::class))
        // The activity query parameter arrives in the Create destination's key.
        assertEquals(ActivityType.CyclingOnRoad, entry.toRoute<SingleRouteDestination.Create>().key.activityType)
    }

    @Test
    fun supportDestinationShowsTheSupportEntriesAndOpensMapLegends() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitForIdle()
        // Navigated directly on the controller rather than through a tab or menu.
        main.appNavController().navigate(SupportDestination.Support)
        compose.waitForIdle()

        // Texts are matched as literal English strings, so this relies on the default locale.
        compose.onNodeWithText("Send feedback").assertExists()

        // the first entry opens the map legends, by country
        compose.onNodeWithText("Map legends").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Great Britain").assertExists()
    }

    /** The map legends' link opens them in the support graph. */
    @Test
    fun mapLegendsLinkOpensTheLegends() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The legends are opened straight from the support graph's link, with no click in between.
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/support/legends"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        compose.waitForIdle()

        val entry = main.appNavController().currentBackStackEntry!!
        assertTrue(entry.destination.hasRoute(SupportDestination.MapLegends::class))
        compose.onNodeWithText("Great Britain").assertExists()
    }
}
