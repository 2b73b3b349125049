/*
 * Tests the reviews section of route details and the full reviews list against a stub back end
 * shared by the class. routeDetailsOf uploads a route as a separate maker account and can have
 * another user rate it 4 stars through review. It then signs the given user in by confirming a
 * registration and saving its token, opens the route's details and waits for "Write a review". One
 * test writes a review through the form; the other reads a seeded review through See all.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.stubserver.ProgramBackEnd

/** A route's reviews from route details (the first commit's ReviewsSection: rating summary, gallery, See all), and a review written there. */
@RunWith(AndroidJUnit4::class)
class ReviewsScreenTest {
    companion object {
        /**
         * The back end lives for the whole class; the two tests upload their own routes under
         * distinct names.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun forgetServicesOfEarlierTests() = forgetRouteServicesOfEarlierTests()

    /** [email] registers and rates the route [serverId] with [stars] and [text]. */
    private fun review(email: String, serverId: String, stars: Int, text: String) {
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        // The token is cut from the registration response with a regex; a missing match fails on
        // !!.
        val token = http.newCall(Request.Builder().url(backEnd.server.url + "auth/register").post("""{"email":"$email","password":"pw"}""".toRequestBody(json)).build())
            .execute().use { Regex("\"accessToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
        // PUT to the caller's own rating of the route; check fails the test on any unsuccessful
        // status.
        http.newCall(
            Request.Builder().url(backEnd.server.url + "ratings-api/v3/ratings/me?targetId=$serverId&targetType=ROUTE")
                .header("Authorization", "Bearer $token").put("""{"rating":$stars,"review":"$text"}""".toRequestBody(json)).build(),
        ).execute().use { check(it.isSuccessful) }
    }

    /** Route details of a route on the back end (made by another user), for a signed-in [email]. */
    private fun routeDetailsOf(email: String, name: String, reviewedBy: String? = null, review: String = ""): MainActivity {
        val dir = Files.createTempDirectory("reviews").toFile()
        // The maker account differs from [email], so the signed-in user is looking at a route they
        // did not upload.
        val serverId = runBlocking { backEnd.server.routesServiceFor("maker.$email").uploadGpx(dir, name, 54.52 to -3.01, 54.53 to -3.02) }
        // With no [reviewedBy] the route has no reviews; otherwise its one review has 4 stars and
        // [review] as its text.
        reviewedBy?.let { review(it, serverId, 4, review) }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val signIn = SignInServices(backEnd.server, app)
        // The confirmed registration's result is saved as the session token before the activity
        // starts, so the app opens signed in as [email].
        signIn.sessionStorage.saveToken(
            runBlocking { signIn.authService.confirmRegistration(RegistrationRequest(email, "Rea", "Der", "pw", "pw", "GB", true, "", "")) },
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(SingleRouteDestination.Details(serverId = serverId))
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Write a review")).fetchSemanticsNodes().isNotEmpty() }
        return main
    }

    @Test
    fun writingAReviewAddsItToTheRoutesReviews() {
        routeDetailsOf("writer@example.org", "Striding edge")
        compose.onNodeWithText("Write a review").performScrollTo().performClick()
        // an empty rating can't be posted: the review's form, with its Post, comes once stars are chosen
        compose.onNodeWithContentDescription("4 stars").assertExists()
        assertTrue(compose.onAllNodes(hasText("Post review")).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithContentDescription("4 stars").performClick()
        compose.onNodeWithText("Your review").performTextInput("Windy but worth it")
        compose.onNodeWithText("Post review").performClick()
        // The form's Post review disappearing marks the posting as done.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Post review")).fetchSemanticsNodes().isEmpty() }

        // back on the details, the section reads the route's reviews again: the new one comes with See all
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("See all reviews")).fetchSemanticsNodes().isNotEmpty() }
        // Scrolled into view, then clicked through its semantics action.
        compose.onNodeWithText("See all reviews").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Windy but worth it")).fetchSemanticsNodes().isNotEmpty() }
        // The review now belongs to the signed-in user, so the list offers to edit it.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Edit your review")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun seeAllReviewsListsTheRoutesReviews() {
        val main = routeDetailsOf("reader@example.org", "Helvellyn edge", "rambler@example.org", "Grand views from the top")
        // the details' section: the rating summary and the first reviews, with See all once they are in
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("See all reviews")).fetchSemanticsNodes().isNotEmpty() }
        // One seeded review gives the count "1 review" in the details' summary.
        compose.onNodeWithText("1 review").assertExists()
        compose.onNodeWithText("See all reviews").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        // Waits until the top of the back stack is no longer the details before checking the list.
        compose.waitUntil(20_000) { !main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Details::class) }
        // Waits until a single node reads "1 review", since onNodeWithText fails when more than
        // one node matches.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("1 review")).fetchSemanticsNodes().size == 1 }

        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Grand views from the top")).fetchSemanticsNodes().isNotEmpty() }
        // By now the top destination must be the reviews list itself, not just something other
        // than the details.
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Reviews::class))
        // the rating section: the average of the route's one rating and its count
        compose.onNodeWithText("4.0").assertExists()
        compose.onNodeWithText("1 review").assertExists()
        // A Report action shows for the seeded review by another user.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Report")).fetchSemanticsNodes().isNotEmpty() }
    }
}
