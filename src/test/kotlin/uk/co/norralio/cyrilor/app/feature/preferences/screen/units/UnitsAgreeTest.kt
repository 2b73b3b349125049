/*
 * Runs the full main activity against a stub back end to check that the unit setting and activity
 * speeds agree across screens and reach the server. Two tests walk through Units, Activity speeds
 * and a Saved route card, looking for imperial labels and a distance ending in mi. Two others sign
 * in a new user, change settings and poll the server's preferences until the expected value
 * appears. Each test starts with WorkManager state from earlier tests cleared, and the locale is
 * set per test through Robolectric qualifiers.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.units

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.login.LoginResponse
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.route.model.api.v1.search.PageParameters
import uk.co.norralio.route.model.api.v1.search.SearchRequest
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.forgetWorkManagerOfEarlierTests
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector
import uk.co.norralio.stubserver.ProgramBackEnd

/**
 * The Units screen, the activity speeds screen and a route card of the Saved tab show one unit (wearcommon's
 * provider): the locale's (imperial for the US) while none is chosen, and the one chosen on the Units screen; a unit chosen
 * and saved speeds reach the signed-in user's preferences on the back end.
 */
@RunWith(AndroidJUnit4::class)
class UnitsAgreeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The stub back end rule supplies the server that the route upload, sign-in and preference
     * polling below all talk to.
     */
    @get:Rule
    val backEnd = ProgramBackEnd()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Clears WorkManager state left by earlier tests, so work queued in one test is not seen in
     * the next.
     */
    @Before
    fun forgetWorkOfEarlierTests() = forgetWorkManagerOfEarlierTests()

    /**
     * Waits for any node whose text contains the given text; the unmerged tree is searched, so
     * labels inside merged rows still count.
     */
    private fun shows(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Rows may lie outside the visible part of the scrolling list, so the row is scrolled into the
     * tree before its click action is invoked.
     */
    private fun clickRow(text: String) {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** A route of the user's bookmarks on the device, as the Saved tab lists it. */
    private fun storeBookmarkedRoute() = runBlocking {
        // Uploads a two-point GPX route named Ridge walk for the user and finds it by a name
        // search that must return exactly one result, since single throws otherwise. It then marks
        // the route bookmarked and writes it to the local route metadata repository on the IO
        // dispatcher.
        val routes = backEnd.server.routesServiceFor("walker@example.org")
        routes.uploadGpx(Files.createTempDirectory("units").toFile(), "Ridge walk", 54.45 to -3.21, 54.50 to -3.20)
        val route = routes.search(SearchRequest(name = "ridge", pageParameters = PageParameters())).content.single().apply { isBookmarked = true }
        withContext(Dispatchers.IO) { FlowRouteMetadataRepositoryInjector.getLocalRouteMetadataRepository(app).insertRoute(route) }
    }

    /** From Home's settings action: the Units screen (choosing imperial when asked), the speeds screen, then a Saved route's card. */
    private fun unitsShownAsImperial(choose: Boolean) {
        // The route is stored before the activity starts, so it is already in the local repository
        // when the Saved tab is opened.
        storeBookmarkedRoute()
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = start.get()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitForIdle()
        clickRow(app.getString(R.string.preference_units_and_measurements))
        // Without this click, the Imperial selection must come from the locale alone; the US test
        // relies on that default.
        if (choose) compose.onNodeWithText("Imperial").performClick()
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithText("Imperial").assertIsSelected() }.isSuccess }

        main.appNavController().popBackStack()
        compose.waitForIdle()
        clickRow(app.getString(R.string.preference_speed))
        // The speeds screen must show the imperial unit label, so it reads the same unit as the
        // Units screen.
        shows(app.getString(R.string.speed_settings_unit_imperial))

        // Two pops leave the speeds screen and the settings list, returning to Home, where the
        // Saved item of the bottom navigation is reachable.
        main.appNavController().popBackStack()
        main.appNavController().popBackStack()
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.bottom_nav_saved)).performClick()
        // Matches text made only of digits and dots followed directly by mi, for example 3.4mi;
        // 3.4 mi with a space or 3.4km would not match.
        val inMiles = Regex("^[0-9.]+mi$")
        compose.waitUntil(20_000) {
            // A node's Text property is a list of strings, and any one entry matching the pattern
            // is enough; a node without text gives an empty list and never matches.
            compose.onAllNodes(SemanticsMatcher("a distance in miles") { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { inMiles.matches(it.text) }
            }).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    @Config(qualifiers = "en-rUS")
    fun aUsLocaleShowsImperialEverywhereWhileNoUnitIsChosen() = unitsShownAsImperial(choose = false)

    @Test
    @Config(qualifiers = "en-rGB")
    fun imperialChosenOnTheUnitsScreenIsShownEverywhere() = unitsShownAsImperial(choose = true)

    /** A signed-in user's Settings, opened from Home's settings action. */
    private fun signedInSettings(): Pair<LoginResponse, MainActivity> {
        // A new user is signed in on the stub server before the activity launches; the returned
        // session's access token is what the polling below sends.
        val session = SignInServices(backEnd.server, app).signInNewUser("walker@example.org")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitForIdle()
        return session to main
    }

    /** Waits, with a network for the sync work, until the user's preferences on the back end [hold]. */
    private fun awaitBackEndPreferences(session: LoginResponse, main: MainActivity, hold: (JsonObject) -> Boolean) = awaitWithNetwork(main) {
        // Calls the preferences endpoint with the session's bearer token every 50 ms on the IO
        // dispatcher until hold accepts the parsed JSON object; a response without a body throws a
        // null-pointer exception through the !! operator.
        val request = Request.Builder().url(backEnd.server.url + "preference-api/v1/users/me/preferences")
            .header("Authorization", "Bearer ${session.accessToken}").build()
        withContext(Dispatchers.IO) {
            while (!hold(OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject })) Thread.sleep(50)
        }
    }

    @Test
    @Config(qualifiers = "en-rGB")
    fun imperialThenMetricLeavesTheBackEndHoldingMetric() {
        val (session, main) = signedInSettings()
        // Each unit is chosen on a newly opened Units screen and confirmed selected before going
        // back, so both changes are made and Metric is the last one.
        listOf("Imperial", "Metric").forEach { unit ->
            clickRow(app.getString(R.string.preference_units_and_measurements))
            compose.onNodeWithText(unit).performClick()
            compose.waitUntil(20_000) { runCatching { compose.onNodeWithText(unit).assertIsSelected() }.isSuccess }
            main.appNavController().popBackStack()
            compose.waitForIdle()
        }
        // Polling instead of reading once allows the Imperial value to reach the server first and
        // be replaced by Metric later.
        awaitBackEndPreferences(session, main) { it["unitSystem"]?.asString == "METRIC" }
    }

    @Test
    @Config(qualifiers = "en-rUS")
    fun savedSpeedsReachTheBackEnd() {
        val (session, main) = signedInSettings()
        clickRow(app.getString(R.string.preference_speed))
        // The US locale gives mph here; waiting for the label ensures the field is in that unit
        // before it is edited.
        shows(app.getString(R.string.speed_settings_unit_imperial))
        compose.onNode(hasSetTextAction() and hasText("Walking")).performTextReplacement("3.5")
        // Save is reached through clickRow because it can sit below the fields in the scrolling
        // screen; the server then must hold 3.5 / 0.621371192, about 5.633, compared as an exact
        // double.
        clickRow(app.getString(R.string.speed_settings_save))

        // 3.5 mph, kept in km/h
        awaitBackEndPreferences(session, main) { it["activitySpeeds"]?.asJsonObject?.get("values")?.asJsonObject?.get("walking")?.asDouble == 3.5 / 0.621371192 }
    }
}
