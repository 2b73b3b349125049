/*
 * Tests the gallery of a route's review photos against a stub back end shared by the class.
 * routeWithReviewPhotos builds the data over HTTP: a route uploaded by a maker account, a reviewer
 * session, media items and a five-star review listing them. The tests then reach the gallery from
 * a locally stored route, from a review's photos line on the reviews list (openReviewPhotos) or
 * from route details. They report or delete a photo through its options, and each wait allows 20
 * seconds.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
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
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.report.ReportDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.routes.awaitValue
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.route.model.api.v1.search.PageParameters
import uk.co.norralio.route.model.api.v1.search.SearchRequest
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector
import uk.co.norralio.stubserver.ProgramBackEnd

/** A route's photos (its reviews') one a page in the gallery, from the route or from a review on the reviews list. */
@RunWith(AndroidJUnit4::class)
class GalleryScreenTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun forgetServicesOfEarlierTests() = forgetRouteServicesOfEarlierTests()

    /**
     * The gallery's photos are the clickable nodes inside a scrollable container; an empty set of
     * these is how deletion is detected.
     */
    private val shownPhotos = hasClickAction() and hasAnyAncestor(hasScrollAction())

    /**
     * A public route [name] on the back end, reviewed by [reviewer] (signed in with [token], else registered) with [photos]
     * photos of theirs, uploaded as [userId]'s; the route's server id.
     */
    private fun routeWithReviewPhotos(name: String, reviewer: String, photos: Int, token: String? = null, userId: String? = null): String {
        val server = backEnd.server
        // The route belongs to a separate maker account, so the reviewer rates a route they did
        // not upload.
        val serverId = runBlocking { server.routesServiceFor("maker.$reviewer").uploadGpx(Files.createTempDirectory("gallery").toFile(), name, 54.64 to -3.05, 54.65 to -3.04) }
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        // Without a token, the reviewer is registered and the access token is cut out of the
        // response body with a regex; a missing match fails on !!.
        val bearer = token ?: http.newCall(Request.Builder().url(server.url + "auth/register").post("""{"email":"$reviewer","password":"pw"}""".toRequestBody(json)).build())
            .execute().use { Regex("\"accessToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
        // Sends a request with the bearer token and returns its body; any unsuccessful status
        // throws from check.
        val call = { request: Request.Builder -> http.newCall(request.header("Authorization", "Bearer $bearer").build()).execute().use { check(it.isSuccessful); it.body!!.string() } }
        // Each media POST returns a JSON body, and those bodies, joined with commas, become the
        // review's media array: with 2 photos the array holds both bodies, with 0 it is empty.
        val media = (1..photos).joinToString(",") {
            call(Request.Builder().url(server.url + "media-api/v1/me/media").post("""{"files":{"large":{"url":"https://example.org/$it.jpg"}},"origin":{"userId":"$userId"}}""".toRequestBody(json)))
        }
        call(Request.Builder().url(server.url + "ratings-api/v3/ratings/me?targetId=$serverId&targetType=ROUTE").put("""{"rating":5,"review":"Sharp Edge","media":[$media]}""".toRequestBody(json)))
        return serverId
    }

    /** MainActivity on the reviews of the route [serverId], with the review's photos opened from the line "[photos]". */
    private fun openReviewPhotos(serverId: String, photos: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(SingleRouteDestination.Reviews(serverId = serverId))
        // the list's rating section comes first: the review's line is scrolled to once the reviews are loaded (and clicked
        // by its action, as the main screen's bottom bar may lie over the list's last line)
        compose.waitUntil(20_000) { runCatching { compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(photos)) }.isSuccess }
        compose.onNodeWithText(photos).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        // Returns only after the gallery shows an options button and at least one photo.
        waitFor(hasContentDescription("Options"))
        waitFor(shownPhotos)
        return main
    }

    /**
     * Waits up to 20 seconds for at least one node matching [matcher].
     */
    private fun waitFor(matcher: SemanticsMatcher) = compose.waitUntil(20_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theRoutesPhotosShowOneAPageAndOneIsReported() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        routeWithReviewPhotos("Blencathra", "fellwalker@example.org", 2)
        // The route is found by a search as another user; single() fails unless exactly one route
        // matches, and its metadata is stored locally to get the local id that the gallery
        // destination takes.
        val localId = runBlocking {
            val metadata = backEnd.server.routesServiceFor("finder@example.org").search(SearchRequest(name = "blencathra", pageParameters = PageParameters())).content.single()
            // The local insert runs on the IO dispatcher, and its result becomes the local id.
            withContext(Dispatchers.IO) { FlowRouteMetadataRepositoryInjector.getLocalRouteMetadataRepository(app).insertRoute(metadata) }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(SingleRouteDestination.Gallery(routeId = localId))

        waitFor(hasText("Blencathra"))
        waitFor(shownPhotos)
        // Opens the first photo's options; reporting should leave the gallery for the report
        // destination.
        compose.onAllNodes(hasContentDescription("Options")).onFirst().performClick()
        waitFor(hasText("Report photo"))
        compose.onNodeWithText("Report photo").performClick()
        // takeIf yields null until the top of the back stack is the report destination, which is
        // what the wait is for.
        compose.awaitValue { main.appNavController().currentBackStackEntry!!.destination.takeIf { it.hasRoute(ReportDestination.Report::class) } }
    }

    @Test
    fun aReviewsPhotosOpenFromTheReviewsList() {
        val main = openReviewPhotos(routeWithReviewPhotos("Sharp Edge", "scrambler@example.org", 2), "2 photos")
        // Clicking the photos line goes straight to the gallery.
        assertTrue(main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Gallery::class))
        compose.onAllNodes(hasContentDescription("Options")).onFirst().performClick()
        waitFor(hasText("Report photo"))
    }

    /** From route details: a review's photos line in the details' reviews section opens the review's photos. */
    @Test
    fun aReviewsPhotosOpenFromTheRouteDetails() {
        val serverId = routeWithReviewPhotos("Hall's Fell", "ridger@example.org", 2)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(SingleRouteDestination.Details(serverId = serverId))
        waitFor(hasText("2 photos"))
        // Scrolled into view, then clicked through its semantics action, as on the reviews list.
        compose.onNodeWithText("2 photos").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Gallery::class) }
        waitFor(shownPhotos)
    }

    @Test
    fun theReviewersOwnPhotoIsDeleted() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val session = SignInServices(backEnd.server, app).signInNewUser("owner@example.org")
        // The owner's user id, read from their profile, is written into each media item's origin,
        // so the photo is uploaded as the owner's own.
        val userId = OkHttpClient().newCall(Request.Builder().url(backEnd.server.url + "user-account-api/v1/me/profile").header("Authorization", "Bearer ${session.accessToken}").build())
            .execute().use { Regex("\"userId\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
        // The session's token is reused, so the review is written by the signed-in owner and not
        // by a newly registered reviewer.
        openReviewPhotos(routeWithReviewPhotos("Striding Edge", "owner@example.org", 1, session.accessToken, userId), "1 photo")
        compose.onAllNodes(hasContentDescription("Options")).onFirst().performClick()
        waitFor(hasText("Delete photo"))
        compose.onNodeWithText("Delete photo").performClick()
        // hasText matches the whole text, so "Delete photo" does not satisfy this wait; it waits
        // for the confirmation's "Delete".
        waitFor(hasText("Delete"))
        compose.onNodeWithText("Delete").performClick()

        // Deletion is complete once no photo node is left.
        compose.waitUntil(20_000) { compose.onAllNodes(shownPhotos).fetchSemanticsNodes().isEmpty() }
    }
}
