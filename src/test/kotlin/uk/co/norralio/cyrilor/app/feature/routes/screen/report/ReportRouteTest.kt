/*
 * Reports a route through the app's UI: the Routes tab, then the route's map marker, its card and
 * the report option on its details. Submitting with only a reason must show the empty-report
 * error. After the comment is typed and submitted, the test polls the stub back end's moderation
 * endpoint on an IO thread until the report appears. It then checks that the report names the
 * route, the reason and the comment.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.report

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.stubserver.ProgramBackEnd

/** A route is reported from its details (a reason, then what is wrong); the report reaches the back end's moderation. */
@RunWith(AndroidJUnit4::class)
class ReportRouteTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    /** The routes and report services and WorkManager are kept for the process; this test's application talks to this test's server. */
    @Before
    fun forgetServicesOfEarlierTests() {
        forgetRouteServicesOfEarlierTests()
    }

    /**
     * Reads the moderation reports list and returns the entries of its content array.
     */
    private fun reports() = OkHttpClient().newCall(Request.Builder().url(backEnd.server.url + "moderation-api/v1/reports").build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("content").map { r -> r.asJsonObject } }

    @Test
    fun aRouteIsReportedFromItsDetails() {
        val serverId = runBlocking {
            backEnd.server.routesServiceFor("reporter6@example.org").uploadGpx(Files.createTempDirectory("report").toFile(), "Striding edge", 54.52 to -3.01, 54.53 to -3.02)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_routes)).performClick()
        // The route must load before its marker can be tapped.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Striding edge")).fetchSemanticsNodes().isNotEmpty() }
        // The route's marker on the map picks it; the sheet then shows its card.
        compose.onNodeWithText("\u25B2 Striding edge").performClick()
        compose.waitForIdle()
        // The name can match more than once; the first match is clicked to open the route, whose
        // screen offers the report option.
        compose.onAllNodes(hasText("Striding edge")).onFirst().performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(main.getString(R.string.route_option_report))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(main.getString(R.string.route_option_report)).performScrollTo().performClick()
        compose.onNodeWithText(main.getString(R.string.report_reason_unsafe)).performClick()
        compose.onNodeWithText(main.getString(R.string.report_submit)).performClick()
        // A reason alone is refused with the empty-report error, and the later single check
        // confirms this submission sent nothing.
        compose.onNodeWithText(main.getString(R.string.error_report_empty)).assertExists()
        compose.onNodeWithText(main.getString(R.string.report_text_hint)).performTextInput("The path is washed away")
        compose.onNodeWithText(main.getString(R.string.report_submit)).performClick()

        val report = awaitWithNetwork(main) {
            // the main looper's clock stands still: the polling waits on another thread
            withContext(Dispatchers.IO) {
                // Polls every 50 ms until a report lands. single then asserts that exactly one
                // arrived.
                while (reports().isEmpty()) Thread.sleep(50)
                reports().single()
            }
        }
        // The report's context id is the uploaded route's server id.
        assertEquals(serverId, report["contextId"].asString)
        assertEquals("UNSAFE", report["reason"].asString)
        assertEquals("The path is washed away", report["comment"].asString)
        compose.waitForIdle()
        // Once the report is sent, the app is back on the route's details.
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Details::class))
    }
}
