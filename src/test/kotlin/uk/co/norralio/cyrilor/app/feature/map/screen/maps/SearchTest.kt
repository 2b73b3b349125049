/*
 * Tests the Maps tab's search end to end under Robolectric against a class-wide back end. Places
 * are added through the back end's pois endpoint, and a route through routesServiceFor and
 * uploadGpx. The tests type into the search field, the only node with a set-text action, and check
 * what the results list shows. The map's camera is read from the MapView found by walking the
 * activity's view tree. Every wait goes through await, which idles Compose and then polls a
 * condition. Route services from earlier tests are forgotten before each test.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.mapbox.maps.MapView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.R
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import kotlinx.coroutines.runBlocking
import java.nio.file.Files
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.stubserver.ProgramBackEnd

/** The Maps tab's search finds places on the back end, nearer the map's area first; a picked one moves the map, the top bar's clear button clears it, and it is offered again as recent. */
@RunWith(AndroidJUnit4::class)
class SearchTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    /**
     * Launches no activity; each test builds MainActivity itself, and the rule works on its
     * Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Clears the route services that earlier tests set up, so this test's uploads start fresh.
     */
    @Before
    fun forgetServicesOfEarlierTests() = forgetRouteServicesOfEarlierTests()

    /**
     * Tries up to 200 times. Each try idles Compose, checks the condition, then sleeps 100 ms, so
     * it gives up after about 20 seconds plus idling time. Because repeat is inline, the return
     * leaves await itself.
     */
    private fun await(condition: () -> Boolean) {
        repeat(200) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("condition not met")
    }

    /**
     * Waits until at least one node matches the matcher.
     */
    private fun awaitNode(matcher: SemanticsMatcher) = await { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Walks the view tree one level at a time: each step lists the children of every ViewGroup,
     * and ifEmpty ends the sequence when a level has none. The first MapView found is returned,
     * and first() throws if there is no MapView.
     */
    private fun MainActivity.mapView(): MapView = generateSequence(listOf<View>(window.decorView)) { views ->
        views.flatMap { if (it is ViewGroup) (0 until it.childCount).map(it::getChildAt) else emptyList() }.ifEmpty { null }
    }.flatten().filterIsInstance<MapView>().first()

    /**
     * Launches without a link, taps the Maps tab and waits for the search control to appear before
     * tapping it, because the tab's content is composed after the click.
     */
    private fun openSearch(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_maps)).performClick()
        awaitNode(hasContentDescription(main.getString(R.string.search_description)))
        compose.onNode(hasContentDescription(main.getString(R.string.search_description))).performClick()
        return main
    }

    @Test
    fun aPlaceFoundBySearchMovesTheMapToItAndIsOfferedAsRecent() {
        // GeoJSON puts longitude first, so the place is at latitude 54.2 and longitude -2.1, the
        // values asserted below.
        val place = """{"poiId":"p1","name":"Hill Cafe","location":{"type":"Point","coordinates":[-2.1,54.2]}}"""
        // Only the side effect of the POST matters; the response is closed at once.
        OkHttpClient().newCall(Request.Builder().url(backEnd.server.url + "pois").post(place.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val main = openSearch()

        compose.onNode(hasSetTextAction()).performTextInput("hill")
        awaitNode(hasText("Hill Cafe"))
        compose.onNodeWithText("Hill Cafe").performClick()

        // Exact equality: the camera is expected to land on the place's latitude itself, at zoom
        // 13.
        await { main.mapView().mapboxMap.cameraState.center.latitude() == 54.2 }
        assertEquals(-2.1, main.mapView().mapboxMap.cameraState.center.longitude(), 1e-9)
        assertEquals(13.0, main.mapView().mapboxMap.cameraState.zoom, 1e-9)
        // Picking a place closes the search field.
        compose.onNode(hasSetTextAction()).assertDoesNotExist()

        // the top bar's clear button clears the picked place from the search bar
        compose.onNodeWithContentDescription(main.getString(R.string.maps_clear_search)).performClick()
        await { compose.onAllNodes(hasText("Hill Cafe")).fetchSemanticsNodes().isEmpty() }

        // a blank query offers the picked place again
        compose.onNode(hasContentDescription(main.getString(R.string.search_description))).performClick()
        // Clearing the text gives a blank query, which lists recent picks instead of search
        // results.
        compose.onNode(hasSetTextAction()).performTextClearance()
        awaitNode(hasText("Hill Cafe"))
    }

    /** The place search ranks the places nearer the area the map shows first. */
    @Test
    fun placesNearerTheMapsAreaAreListedFirst() {
        // Four places share the name Bridge Inn. Only Santon (latitude 54.42, longitude -3.33)
        // lies near the link's centre of 54.45, -3.21; the other three are at least 1.7 degrees of
        // latitude away.
        listOf("Kensington" to listOf(-0.19, 51.5), "Cardiff" to listOf(-3.18, 51.48), "Norwich" to listOf(1.29, 52.63), "Santon" to listOf(-3.33, 54.42))
            .forEach { (town, at) ->
                val place = """{"poiId":"$town","name":"Bridge Inn $town","location":{"type":"Point","coordinates":[${at[0]},${at[1]}]}}"""
                OkHttpClient().newCall(Request.Builder().url(backEnd.server.url + "pois").post(place.toRequestBody("application/json".toMediaType())).build()).execute().close()
            }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val link = Intent(app, MainActivity::class.java).setData(Uri.parse("app://uk.co.norralio.cyrilor/maps?lat=54.45&lon=-3.21&zoom=12"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        awaitNode(hasContentDescription(main.getString(R.string.search_description)))
        // Waits until the camera reaches the link's latitude, so the search runs while the map
        // shows that area.
        await { main.mapView().mapboxMap.cameraState.center.latitude() == 54.45 }
        compose.onNode(hasContentDescription(main.getString(R.string.search_description))).performClick()

        compose.onNode(hasSetTextAction()).performTextInput("bridge inn")
        // Waits for all four results, so the order is checked over the full list.
        await { compose.onAllNodes(hasText("Bridge Inn", substring = true)).fetchSemanticsNodes().size == 4 }
        // Santon, the nearest to the map's centre, must come first.
        assertEquals(
            "Bridge Inn Santon",
            compose.onAllNodes(hasText("Bridge Inn", substring = true)).fetchSemanticsNodes().first().config[SemanticsProperties.Text].first().text,
        )
    }

    /** A route found by search (one with an activity) opens its details; the next search finds it again, and it is offered as recent. */
    @Test
    fun aRouteFoundBySearchOpensItsDetails() {
        // Uploads a two-point route named "Ridge walk" (54.0, -2.0 to 54.01, -2.0) from a
        // temporary directory and keeps its server id.
        val id = runBlocking {
            backEnd.server.routesServiceFor("walker@example.org").uploadGpx(Files.createTempDirectory("search").toFile(), "Ridge walk", 54.0 to -2.0, 54.01 to -2.0)
        }
        // Writes an activity straight into the back end's stored route document, since only routes
        // with an activity are found by search.
        backEnd.server.routes.routes.getValue(id).doc.getAsJsonObject("characteristics").addProperty("activity", "ON_FOOT_WALKING")
        val main = openSearch()
        compose.onNode(hasSetTextAction()).performTextInput("ridge")
        awaitNode(hasText("Ridge walk"))
        compose.onNodeWithText("Ridge walk").performClick()

        // The picked route opens the Details destination, whose serverId must be the uploaded
        // route's id.
        await { main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Details::class) }
        assertEquals(id, main.appNavController().currentBackStackEntry!!.toRoute<SingleRouteDestination.Details>().serverId)

        // back on the map, the next search still finds the route, and a blank one offers it as recent
        main.appNavController().popBackStack()
        compose.waitForIdle()
        // Reopens the search bar only if it did not come back open after popping the details
        // screen.
        if (compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty()) {
            compose.onNode(hasContentDescription(main.getString(R.string.search_description))).performClick()
        }
        // A blank query offers the route again as recent; typing "ridge" next checks that it is
        // still found by search.
        compose.onNode(hasSetTextAction()).performTextClearance()
        awaitNode(hasText("Ridge walk"))
        compose.onNode(hasSetTextAction()).performTextInput("ridge")
        awaitNode(hasText("Ridge walk"))
    }
}
