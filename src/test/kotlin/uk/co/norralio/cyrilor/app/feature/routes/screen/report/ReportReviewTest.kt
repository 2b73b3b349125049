/*
 * Sets up three accounts on a class-wide stub back end: one uploads a route, a second reviews it
 * over raw HTTP and a third is signed into the app. As the third user, the test opens the route's
 * reviews and reports the second user's review with a reason and a comment. It then polls the
 * moderation endpoint until the report lands and checks its fields. Route services from earlier
 * tests are dropped before the test runs.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.report

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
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
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.stubserver.ProgramBackEnd

/** Another user's review is reported from a route's reviews; the report reaches the back end's moderation. */
@RunWith(AndroidJUnit4::class)
class ReportReviewTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @Before
    fun forgetServicesOfEarlierTests() = forgetRouteServicesOfEarlierTests()

    /**
     * Fetches the moderation reports and returns the objects in the response's content array. A
     * missing body or field throws.
     */
    private fun reports() = OkHttpClient().newCall(Request.Builder().url(backEnd.server.url + "moderation-api/v1/reports").build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("content").map { r -> r.asJsonObject } }

    @Test
    fun anotherUsersReviewIsReported() {
        val serverId = runBlocking {
            backEnd.server.routesServiceFor("maker.rr@example.org").uploadGpx(Files.createTempDirectory("report").toFile(), "Sharp edge", 54.52 to -3.01, 54.53 to -3.02)
        }
        // another user reviews the route
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        // Registers the reviewer over HTTP and pulls the access token out of the raw JSON with a
        // regular expression.
        val token = http.newCall(Request.Builder().url(backEnd.server.url + "auth/register").post("""{"email":"rambler.rr@example.org","password":"pw"}""".toRequestBody(json)).build())
            .execute().use { Regex("\"accessToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
        // Puts a one-star rating with review text on the route as the reviewer. The returned id is
        // what the report must point at.
        val reviewId = http.newCall(
            Request.Builder().url(backEnd.server.url + "ratings-api/v3/ratings/me?targetId=$serverId&targetType=ROUTE")
                .header("Authorization", "Bearer $token").put("""{"rating":1,"review":"Buy my boots"}""".toRequestBody(json)).build(),
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["id"].asString }
        val signIn = SignInServices(backEnd.server, ApplicationProvider.getApplicationContext<Application>())
        // The app's session gets a third account, so the review on screen belongs to someone else
        // and can be reported.
        signIn.sessionStorage.saveToken(
            runBlocking { signIn.authService.confirmRegistration(RegistrationRequest("reader.rr@example.org", "Rea", "Der", "pw", "pw", "GB", true, "", "")) },
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(SingleRouteDestination.Details(serverId = serverId))
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("See all reviews")).fetchSemanticsNodes().isNotEmpty() }
        // See all reviews may sit below the fold, so it is scrolled to and clicked through its
        // semantics action.
        compose.onNodeWithText("See all reviews").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Report")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Report").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(main.getString(R.string.report_reason_unsafe)).performClick()
        // The comment field is found by its hint text.
        compose.onNodeWithText(main.getString(R.string.report_text_hint)).performTextInput("Advertising")
        compose.onNodeWithText(main.getString(R.string.report_submit)).performClick()

        val report = awaitWithNetwork(main) {
            // the main looper's clock stands still: the polling waits on another thread
            withContext(Dispatchers.IO) {
                // Polls every 50 ms until a report exists. single then requires exactly one, which
                // holds while this is the class's only test on the shared server.
                while (reports().isEmpty()) Thread.sleep(50)
                reports().single()
            }
        }
        // The report points at the review, not the route.
        assertEquals("REVIEW", report["contextType"].asString)
        assertEquals(reviewId, report["contextId"].asString)
        assertEquals("UNSAFE", report["reason"].asString)
        assertEquals("Advertising", report["comment"].asString)
    }
}
