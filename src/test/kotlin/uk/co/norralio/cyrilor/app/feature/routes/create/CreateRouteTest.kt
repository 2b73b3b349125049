package uk.co.norralio.cyrilor.app.feature.routes.create

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.click
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.repository.route.RouteRepositoryInjector
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.cyrilor.R
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.stubserver.ProgramBackEnd

/**
 * The Saved tab's add menu opens Create Route; points tapped on the map make a
 * route with its length, undo takes the last one back; a waypoint is named in its edit sheet; the activity-type picker sets the route's type; the save sheet refuses an empty
 * name and stores the route as the user's own, which opens its details and is listed on the Saved tab's own routes; a GPX file chosen
 * to import opens Create Route with the file's track, elevations and waypoints, stored so; a malformed one says it could not be imported.
 */
@RunWith(AndroidJUnit4::class)
class CreateRouteTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val backEnd = ProgramBackEnd()

    @Before
    fun forgetServicesOfEarlierTests() = forgetRouteServicesOfEarlierTests()

    private fun openCreateRouteFromSavedTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_saved)).performClick()
        compose.onNodeWithContentDescription(main.getString(R.string.add_new_route_description)).performClick()
        compose.onNodeWithText(main.getString(R.string.saved_add_create_route)).performClick()
        compose.waitForIdle()
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Create::class))
        return main
    }

    /**
     * Two points on the equator, 100 map pixels (70.3 degrees at zoom 0) apart, west of the map controls; a tap is the map's
     * once no second tap follows.
     */
    private fun plotTwoPoints(main: MainActivity) {
        val map = compose.onNodeWithContentDescription(main.getString(R.string.create_route_map_description))
        listOf(Offset.Zero, Offset(-100f, 0f)).forEach { offset ->
            map.performTouchInput { click(center + offset) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        compose.waitForIdle()
    }

    @Test
    fun pointsTappedOnTheMapMakeARouteWithItsLengthAndUndoTakesTheLastBack() {
        val main = openCreateRouteFromSavedTab()
        compose.onNodeWithText("0.00 km").assertExists()
        plotTwoPoints(main)
        compose.onNodeWithText("7820.85 km").assertExists()

        compose.onNodeWithContentDescription(main.getString(R.string.create_route_undo_description)).performClick()
        compose.onNodeWithText("0.00 km").assertExists()

        // Map layers opens the map selector's sheet in sight
        val layers = main.getString(R.string.maps_layers)
        compose.onNodeWithContentDescription(layers).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(layers)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(layers).assertIsDisplayed()
    }

    /** On a phone-sized screen (the sheet's text field was measured again on every frame there). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theSaveSheetStoresTheRouteAsTheUsersOwn() {
        val main = openCreateRouteFromSavedTab()
        plotTwoPoints(main)
        compose.onNodeWithText(main.getString(R.string.create_route_save)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(main.getString(R.string.save_route_title)).assertExists()

        val inSheet = hasAnyAncestor(isDialog())
        // A route without a name is refused.
        compose.onNode(hasText(main.getString(R.string.create_route_save)) and inSheet).performClick()
        compose.onNodeWithText(main.getString(R.string.save_route_name_empty)).assertExists()
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Save::class))

        saveAs(main, "Equator line")

        // Back from the details (Create Route and its sheet left the stack) is the Saved tab.
        main.onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithText(main.getString(R.string.saved_tab_my_routes)).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Equator line")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A stored route opened to edit (route details' edit key) starts from its stored track; saved, it replaces the stored route. */
    @Test
    fun aStoredRouteOpenedToEditStartsFromItsTrackAndIsSavedInPlace() {
        val main = openCreateRouteFromSavedTab()
        plotTwoPoints(main)
        compose.onNodeWithText(main.getString(R.string.create_route_save)).performClick()
        compose.waitForIdle()
        val stored = saveAs(main, "Equator line")
        // Create Route has left (its bottom bar given back) before it opens again.
        compose.waitForIdle()

        main.appNavController().navigate(SingleRouteDestination.Create(CreateRouteScreenKey.Edit(stored.id!!, null)))
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("7820.85 km")).fetchSemanticsNodes().isNotEmpty() }

        // Saved again, the edit replaces the stored route.
        compose.onNodeWithText(main.getString(R.string.create_route_save)).performClick()
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodes(hasText(main.getString(R.string.save_route_title))).fetchSemanticsNodes().isNotEmpty()
        }
        assertEquals(stored.id, saveAs(main, " again").id)
    }

    /** Names the route in the open save sheet and saves it: the stored route, once its details open. */
    private fun saveAs(main: MainActivity, name: String): Route {
        val inSheet = hasAnyAncestor(isDialog())
        compose.onAllNodes(hasSetTextAction() and inSheet).onFirst().performTextInput(name)
        compose.onNode(hasText(main.getString(R.string.create_route_save)) and inSheet).performClick()
        // The upload's status reaches the sheet through LiveData, posted to the main looper.
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Details::class)
        }
        val routeId = main.appNavController().currentBackStackEntry!!.toRoute<SingleRouteDestination.Details>().routeId
        assertTrue(routeId > 0)
        return runBlocking { RouteRepositoryInjector.getFlowRouteRepository(main.application).getRoute(routeId).first()!! }
    }

    /** Picks [gpx] in the file chooser of the Saved tab's Import GPX. */
    private fun importFromSavedTab(gpx: String): MainActivity {
        val file = File.createTempFile("walk", ".gpx").apply {
            deleteOnExit()
            writeText(gpx)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_saved)).performClick()
        compose.onNodeWithContentDescription(main.getString(R.string.add_new_route_description)).performClick()
        compose.onNodeWithText(main.getString(R.string.saved_add_import_gpx)).performClick()
        compose.waitForIdle()
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return main
    }

    /** Names the first waypoint "Summit" in its edit sheet; gives the matcher of nodes in a sheet. */
    private fun nameFirstWaypointSummit(main: MainActivity): SemanticsMatcher {
        compose.onNodeWithText(main.getString(R.string.create_route_waypoint_number, 1)).performClick()
        compose.waitForIdle()
        val inSheet = hasAnyAncestor(isDialog())
        compose.onAllNodes(hasSetTextAction() and inSheet).onFirst().performTextInput("Summit")
        compose.onNode(hasText(main.getString(R.string.create_route_save)) and inSheet).performClick()
        compose.waitForIdle()
        return inSheet
    }

    @Test
    fun aWaypointIsNamedInItsEditSheetAndUndoTakesTheNameBack() {
        val main = openCreateRouteFromSavedTab()
        plotTwoPoints(main)
        nameFirstWaypointSummit(main)
        compose.onNodeWithText("Summit").assertExists()

        compose.onNodeWithContentDescription(main.getString(R.string.create_route_undo_description)).performClick()
        compose.onNodeWithText(main.getString(R.string.create_route_waypoint_number, 1)).assertExists()
    }

    /** Create Route's map options (its map tools) reverse the drawn route: its first waypoint becomes the last. */
    @Test
    fun theMapOptionsReverseRouteReversesTheDrawnRoute() {
        val main = openCreateRouteFromSavedTab()
        plotTwoPoints(main)
        val inSheet = nameFirstWaypointSummit(main)
        compose.onNodeWithText(main.getString(R.string.create_route_waypoint_number, 2)).assertExists()

        compose.onNodeWithContentDescription(main.getString(R.string.maps_map_options)).performClick()
        compose.waitForIdle()
        compose.onNode(hasText(main.getString(R.string.map_option_section_tools_title)) and inSheet).assertExists()
        compose.onNode(hasText(main.getString(R.string.route_plot_reverse)) and inSheet).performClick()
        compose.waitForIdle()
        // Summit, first before, is now the second waypoint
        compose.onNodeWithText(main.getString(R.string.create_route_waypoint_number, 1)).assertExists()
        compose.onNodeWithText(main.getString(R.string.create_route_waypoint_number, 2)).assertDoesNotExist()
    }

    /** Map options' Route styling opens the styling sheet; the colour saved there is the route style Settings shows. */
    @Test
    fun theRouteStylingSheetStoresThePickedColour() {
        val main = openCreateRouteFromSavedTab()
        compose.onNodeWithContentDescription(main.getString(R.string.maps_map_options)).performClick()
        val inSheet = hasAnyAncestor(isDialog())
        compose.onNode(hasText(main.getString(R.string.route_plot_styling)) and inSheet).performClick()
        val blue = main.getString(R.string.route_styling_color_blue)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(blue) and inSheet).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(blue) and inSheet).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasText(main.getString(R.string.route_styling_save)) and inSheet).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasText(main.getString(R.string.toast_message_generic_close)) and inSheet).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(blue).assertDoesNotExist()

        main.appNavController().navigate(Uri.parse("app://uk.co.norralio.cyrilor/settings/style/route"))
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(blue)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(blue).assertIsSelected()
    }

    @Test
    fun theActivityTypeChosenInThePickerIsTheRoutesType() {
        val main = openCreateRouteFromSavedTab()
        compose.onNodeWithText(main.getString(R.string.activity_type_sheet_title)).performClick()
        compose.waitForIdle()

        val inSheet = hasAnyAncestor(isDialog())
        val running = main.getString(ActivityType.OnFootRunning.nameRes)
        compose.onNode(hasText(running) and inSheet).performClick()
        compose.onNode(hasText(main.getString(R.string.activity_type_sheet_save)) and inSheet).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(running).assertExists()
    }

    /** The drawing tools' tour shows on the first visit; once exited, the tooltip store keeps it away. */
    @Test
    fun theToolsTourShowsOnTheFirstVisitOnly() {
        val main = openCreateRouteFromSavedTab()
        compose.onNodeWithText(main.getString(R.string.tooltip_step, 1, 3)).assertExists()
        compose.onNodeWithText(main.getString(R.string.tooltip_next)).performClick()
        compose.onNodeWithText(main.getString(R.string.tooltip_snap_description)).assertExists()
        compose.onNodeWithText(main.getString(R.string.tooltip_exit_tour)).performClick()
        compose.onNodeWithText(main.getString(R.string.tooltip_snap_description)).assertDoesNotExist()

        main.onBackPressedDispatcher.onBackPressed()
        Thread.sleep(500)
        compose.onNodeWithContentDescription(main.getString(R.string.add_new_route_description)).performClick()
        compose.onNodeWithText(main.getString(R.string.saved_add_create_route)).performClick()
        Thread.sleep(500)
        compose.waitForIdle()
        compose.onNodeWithText(main.getString(R.string.tooltip_draw_description)).assertDoesNotExist()
    }

    /** The imported route keeps the file's elevations (its ascent), its waypoints and its start, and is stored so. */
    @Test
    fun aGpxFileChosenOnTheSavedTabIsSavedWithItsElevationsAndWaypoints() {
        val elevations = listOf(310, 420, 380, 560, 700, 805)
        val main = importFromSavedTab(
            """<?xml version="1.0"?><gpx version="1.1" xmlns="http://www.topografix.com/GPX/1/1"><metadata><name>Ridge walk</name></metadata>
            <wpt lat="51.0" lon="-1.0"><name>Car park</name></wpt><wpt lat="51.0" lon="-0.5"><name>Summit</name><ele>805</ele></wpt>
            <trk><trkseg>${elevations.mapIndexed { i, ele -> """<trkpt lat="51.0" lon="${-1.0 + i * 0.1}"><name>P$i</name><ele>$ele</ele></trkpt>""" }.joinToString("")}</trkseg></trk></gpx>""",
        )
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Summit")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(main.appNavController().currentBackStackEntry!!.toRoute<SingleRouteDestination.Create>().key is CreateRouteScreenKey.ImportGpx)

        compose.onNodeWithText(main.getString(R.string.create_route_save)).performClick()
        compose.waitForIdle()
        val stored = saveAs(main, "Ridge")
        assertEquals(535.0, stored.characteristics.elevationAscent, 0.01) // 110 + 180 + 140 + 105
        assertEquals(listOf("Car park", "Summit"), stored.wayPoints.map { it.name })
        assertEquals(6, stored.tracks.single().trackSegments.single().trackPoints.size)
        assertEquals(listOf(51.0, -1.0), stored.startCoordinates!!.let { listOf(it.latitude, it.longitude) })
        assertEquals(-0.5, stored.endCoordinates!!.longitude, 1e-9)
    }

    @Test
    fun aGpxFileCutOffMidTagSaysItCouldNotBeImported() {
        val main = importFromSavedTab(
            """<?xml version="1.0"?><gpx version="1.1" xmlns="http://www.topografix.com/GPX/1/1"><trk><trkseg><trkpt lat="0.0" lon""",
        )
        val message = main.getString(R.string.routes_import_notification_error_title)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(message)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("0.00 km").assertExists()
    }
}
