/*
 * Starts MainActivity under Robolectric with a shared program back end and drives the Maps tab
 * through Compose semantics, touch events, links and the location manager. Map and view-model work
 * runs on other threads, so most checks go through await. await re-checks a condition after each
 * Compose idle, at most 200 times with a 100 ms sleep between tries. mapView() finds the real
 * MapView in the activity's view tree, so camera and style can be read or set directly. Navigation
 * is checked by the route of the current back-stack entry.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.mapbox.geojson.Point
import java.time.Duration
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.maps.MapsDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel
import uk.co.norralio.stubserver.ProgramBackEnd
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

/** The Maps tab of the main screen and what its map, controls and sheets do. */
@RunWith(AndroidJUnit4::class)
class MapsTabTest {
    companion object {
        /**
         * A class rule, so one back end serves every test in the class.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    /**
     * The rule is empty because each test starts its own activity with Robolectric.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun MainActivity.text(id: Int) = getString(id)

    /** Waits (the map's flows run on other threads) until [condition] holds. */
    private fun await(condition: () -> Boolean) {
        // 200 tries with a 100 ms sleep wait roughly 20 seconds in total, not counting the idle
        // waits, before failing.
        repeat(200) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("condition not met")
    }

    private fun awaitNode(matcher: SemanticsMatcher) = await { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits until a node with that content description exists, then returns an interaction for it.
     */
    private fun button(main: MainActivity, id: Int): SemanticsNodeInteraction {
        awaitNode(hasContentDescription(main.text(id)))
        return compose.onNodeWithContentDescription(main.text(id))
    }

    private fun openMapsTab(intent: Intent? = null): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // With a link intent, the link itself chooses the destination, so the bottom-bar tab is
        // only clicked when there is no intent.
        if (intent == null) compose.onNodeWithText(main.text(R.string.bottom_nav_maps)).performClick()
        compose.waitForIdle()
        return main
    }

    /**
     * Walks the view tree one level at a time, starting from the decor view. The sequence ends
     * when a level has no children, and it returns the first MapView found. first() throws if
     * there is none.
     */
    private fun MainActivity.mapView(): MapView = generateSequence(listOf<View>(window.decorView)) { views ->
        views.flatMap { if (it is ViewGroup) (0 until it.childCount).map(it::getChildAt) else emptyList() }.ifEmpty { null }
    }.flatten().filterIsInstance<MapView>().first()

    @Test
    fun mapsTabShowsTheMapWithItsControls() {
        val main = openMapsTab()
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(MapsDestination.Maps::class))
        listOf(R.string.maps_layers, R.string.maps_my_location, R.string.maps_map_options, R.string.maps_record, R.string.search_description)
            .forEach { button(main, it).assertExists() }
        // Called for its check: it throws unless a MapView is on screen.
        main.mapView()

        // the my-location control follows the user
        button(main, R.string.maps_my_location).performClick()
        button(main, R.string.maps_my_location_following).assertExists()

        // the locate-me control opens its sheet
        button(main, R.string.maps_locate_me).performClick()
        awaitNode(hasText(main.text(R.string.locate_me_share_location)))
    }

    /** The picked base map is the map view's style: its URI is loaded on the map, again on each pick. */
    @Test
    fun theLayersControlOpensTheMapSelectorWhoseBaseMapIsApplied() {
        val main = openMapsTab()
        button(main, R.string.maps_layers).performClick()
        awaitNode(hasText(main.text(R.string.map_selector_category_basemaps_title)))
        // Standard is the selected base map before any pick.
        compose.onNode(hasText(main.text(R.string.map_style_standard)) and isSelected()).assertExists()

        // Each pick is expected to load its own style URI on the map. Both picks are made in turn,
        // so the second one replaces the first.
        mapOf(
            R.string.map_style_leisure to "asset://styles/leisure_auto.json",
            R.string.map_style_aerial to "https://config-mobile-aerial.tiles.example/aerial-v2.json",
        ).forEach { (style, uri) ->
            compose.onNodeWithText(main.text(style)).performSemanticsAction(SemanticsActions.OnClick)
            awaitNode(hasText(main.text(style)) and isSelected())
            // The style URI changes asynchronously, so the test polls until it matches.
            await { main.mapView().mapboxMap.style?.styleURI == uri }
        }
        // After the picks, Standard must no longer be selected.
        compose.onNode(hasText(main.text(R.string.map_style_standard)) and isSelected()).assertDoesNotExist()
    }

    /** For a user who is not premium, the selector's downloaded areas open the upsell, as the first commit's selector does. */
    @Test
    fun aPremiumMapSelectorItemOpensTheUpsellForAnUnpaidUser() {
        val main = openMapsTab()
        button(main, R.string.maps_layers).performClick()
        awaitNode(hasText(main.text(R.string.map_selector_downloaded_areas_title)))
        compose.onNodeWithText(main.text(R.string.map_selector_downloaded_areas_title)).performSemanticsAction(SemanticsActions.OnClick)
        await { main.appNavController().currentBackStackEntry!!.destination.hasRoute(SettingsDestination.Upsell::class) }
    }

    @Test
    fun mapOptionsTurnOnTheMiniCompass() {
        val main = openMapsTab()
        // The mini compass is hidden until the option turns it on.
        compose.onNodeWithContentDescription(main.text(R.string.maps_mini_compass)).assertDoesNotExist()
        button(main, R.string.maps_map_options).performClick()
        awaitNode(hasText(main.text(R.string.map_option_show_compass)))
        compose.onNodeWithText(main.text(R.string.map_option_show_compass)).performClick()
        button(main, R.string.maps_mini_compass).assertExists()
    }

    /** A map turned from north shows the mini compass, whose tap turns the map north up again. */
    @Test
    fun aTurnedMapShowsTheMiniCompassWhichTurnsItNorthUp() {
        val main = openMapsTab()
        val map = main.mapView().mapboxMap
        // Turning the camera to 90 degrees is what makes the mini compass appear without using the
        // options.
        map.setCamera(CameraOptions.Builder().bearing(90.0).build())

        button(main, R.string.maps_mini_compass).performClick()
        await { map.cameraState.bearing == 0.0 }
        // Once the bearing is back to 0, the mini compass disappears again.
        await { compose.onAllNodes(hasContentDescription(main.text(R.string.maps_mini_compass))).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun getDirectionsOffersTheAppsThatGiveDirectionsAndOpensTheOnePicked() {
        // Registers an activity that resolves this geo intent, so the app list shows it under the
        // label Navigator.
        val geo = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.navigator"; name = "Navigate" }
            nonLocalizedLabel = "Navigator"
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("geo:54.45,-3.21?q=54.45,-3.21")), geo)
        val main = openMapsTab()
        val entry = main.appNavController().currentBackStackEntry!!
        // Takes the Hilt view model for the current Maps back-stack entry, so the call reaches the
        // instance the screen observes.
        ViewModelProvider(entry, HiltViewModelFactory(main, entry))[MapsViewModel::class.java]
            .onGetDirectionsClicked(Coordinates(54.45, -3.21))
        awaitNode(hasText("Navigator"))
        compose.onNodeWithText("Navigator").performClick()
        compose.waitForIdle()

        // The activity started by the pick must be the registered package, opened with a geo URI,
        // and the list must close afterwards.
        val started = shadowOf(main).nextStartedActivity
        assertEquals("org.example.navigator", started.`package`)
        assertEquals("geo", started.data!!.scheme)
        compose.onNodeWithText("Navigator").assertDoesNotExist()
    }

    /** The Maps tab reports its screen view to the program's analytics service (its stand-in logs it). */
    @Test
    fun mapsTabReportsItsScreenView() {
        // A thread-safe list, because log calls may come from threads other than the test's.
        val logged = CopyOnWriteArrayList<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged += message
            }
        }
        Timber.plant(tree)
        try {
            openMapsTab()
            await { logged.any { it.startsWith("analytics screen: map ") } }
        } finally {
            // Uprooted in finally, so the tree is removed even when the await fails.
            Timber.uproot(tree)
        }
    }

    /** A maps link that names a sheet (layers, options, locate me) opens the Maps tab with that sheet. */
    @Test
    fun aMapsLinkOpensTheSheetItNames() {
        // Each sheet name maps to a title that is shown only while that sheet is open.
        mapOf(
            "layers" to R.string.map_selector_category_basemaps_title,
            "options" to R.string.map_option_show_compass,
            "locate_me" to R.string.locate_me_share_location,
        ).forEach { (sheet, title) ->
            val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/maps/$sheet"))
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            assertTrue(main.get().appNavController().currentBackStackEntry!!.destination.hasRoute(MapsDestination.Maps::class))
            awaitNode(hasText(app.getString(title)))
            // Each activity is torn down before the next link starts a new one.
            main.pause().stop().destroy()
        }
    }

    /** Home's locate-me banner opens the Maps tab with its locate-me sheet. */
    @Test
    fun homesLocateMeBannerOpensTheLocateMeSheet() {
        // Opened without a tab click; the banner is looked for on the screen the activity starts
        // on.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitNode(hasText(main.text(R.string.locate_me_banner_title)))
        compose.onNodeWithText(main.text(R.string.locate_me_banner_title)).performClick()
        await { main.appNavController().currentBackStackEntry!!.destination.hasRoute(MapsDestination.Maps::class) }
        awaitNode(hasText(main.text(R.string.locate_me_share_location)))
    }

    /** Presses on the map's centre, put at 54.6, -3.13. */
    private fun pressOnTheMap(main: MainActivity) {
        val map = main.mapView()
        // Centres the camera on the expected point at zoom 12, so the screen centre corresponds to
        // 54.6, -3.13.
        map.mapboxMap.setCamera(CameraOptions.Builder().center(Point.fromLngLat(-3.13, 54.6)).zoom(12.0).build())
        val (x, y) = map.width / 2f to map.height / 2f
        val down = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Advancing the main looper by a second between down and up makes the touch a long press
        // at the same spot, not a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        map.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    /** A press on the map shows the pressed point's sheet: the dropped pin with its grid reference. */
    @Test
    fun aPressOnTheMapShowsThePressedPointsSheet() {
        val main = openMapsTab()
        pressOnTheMap(main)
        awaitNode(hasText(main.text(R.string.location_bottom_sheet_dropped_pin_title)))
        // Only the start of the grid reference is matched, as a substring.
        awaitNode(hasText("NY ", substring = true))
    }

    /** Back with the pressed point's sheet open closes the sheet, and the tab bar comes back, on the Maps tab. */
    @Test
    fun backClosesThePressedPointsSheetAndTheTabBarComesBack() {
        val main = openMapsTab()
        pressOnTheMap(main)
        awaitNode(hasText(main.text(R.string.location_bottom_sheet_share)))
        // While the sheet is open, the tab bar's Maps label is gone.
        compose.onNodeWithText(main.text(R.string.bottom_nav_maps)).assertDoesNotExist()

        main.onBackPressedDispatcher.onBackPressed()
        awaitNode(hasText(main.text(R.string.bottom_nav_maps)))
        compose.onNodeWithText(main.text(R.string.location_bottom_sheet_share)).assertDoesNotExist()
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(MapsDestination.Maps::class))
    }

    /** The pressed point's Create route opens Create Route with the route starting at that point. */
    @Test
    fun thePressedPointsCreateRouteStartsARouteThere() {
        val main = openMapsTab()
        pressOnTheMap(main)
        awaitNode(hasText(main.text(R.string.location_bottom_sheet_create_route)))
        compose.onNodeWithText(main.text(R.string.location_bottom_sheet_create_route)).performSemanticsAction(SemanticsActions.OnClick)

        await { main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Create::class) }
        val entry = main.appNavController().currentBackStackEntry!!
        // The route's start must be the pressed point, within 1e-6 degrees.
        val start = ViewModelProvider(entry, HiltViewModelFactory(main, entry))[CreateRouteViewModel::class.java].viewState.value.route.startCoordinates!!
        assertEquals(54.6, start.latitude, 1e-6)
        assertEquals(-3.13, start.longitude, 1e-6)
    }

    /** While the map follows the user, it moves to the device's fixes. */
    @Test
    fun followingMyLocationMovesTheMap() {
        // Location permission and an enabled GPS provider are both needed before following can
        // receive fixes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main = openMapsTab()
        button(main, R.string.maps_my_location).performClick()
        button(main, R.string.maps_my_location_following).assertExists()

        listOf(54.59 to -3.14, 54.6 to -3.13).forEach { (lat, lon) ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                // Each fix gets a current wall-clock time and elapsed-realtime stamp.
                latitude = lat; longitude = lon; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            compose.waitForIdle()
        }
        // Latitude is compared exactly, so the wait ends only when the camera sits on the last
        // fix.
        await { main.mapView().mapboxMap.cameraState.center.latitude() == 54.6 }
        assertEquals(-3.13, main.mapView().mapboxMap.cameraState.center.longitude(), 1e-9)
    }

    @Test
    fun aMapLinkOpensTheMapsTabOnItsPointWithItsStyle() {
        // The link names the style, point and zoom; the asserts below check all three on the map
        // and in the selector.
        val link = "app://uk.co.norralio.cyrilor/maps?style=Aerial&lat=54.45&lon=-3.21&zoom=12"
        val main = openMapsTab(Intent(app, MainActivity::class.java).setData(Uri.parse(link)))
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(MapsDestination.Maps::class))
        await { main.mapView().mapboxMap.cameraState.center.latitude() == 54.45 }
        val camera = main.mapView().mapboxMap.cameraState
        assertEquals(-3.21, camera.center.longitude(), 1e-9)
        assertEquals(12.0, camera.zoom, 1e-9)

        button(main, R.string.maps_layers).performClick()
        awaitNode(hasText(main.text(R.string.map_style_aerial)) and isSelected())
    }
}
