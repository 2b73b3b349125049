/*
 * Seeds the class-wide stub back end with a route uploaded by one user and a five-star review with
 * one photo written by a second user. It then drives the app as the reviewer: Profile tab, then
 * the Reviews action, then waiting for the review text. Tapping "1 photo" must reach the
 * single-photo destination. After popping back, tapping the review must open route details
 * carrying the uploaded route's server id.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.reviews

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.stubserver.ProgramBackEnd

/** The Profile tab's Reviews lists the user's reviews from the server; a review's photos open the photo pager, the review its route. */
@RunWith(AndroidJUnit4::class)
class UserReviewsScreenTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun profileReviewsListsTheUsersReviewsWhichOpenTheirPhotosAndRoute() {
        // Runs before routesServiceFor so that no route service left by an earlier test is reused.
        forgetRouteServicesOfEarlierTests()
        // uploadGpx returns the route's server id, which is later compared with the route details'
        // navigation argument.
        val serverId = runBlocking {
            backEnd.server.routesServiceFor("maker@example.org").uploadGpx(Files.createTempDirectory("reviews").toFile(), "Scafell ridge", 54.45 to -3.21, 54.46 to -3.20)
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The reviewer is a different account from the route's maker, and the reviewer's token
        // writes the review below.
        val token = SignInServices(backEnd.server, app).signInNewUser("critic@example.org").accessToken
        // The review carries one media item hosted on the stub server. check fails the test at
        // once if the PUT is rejected.
        OkHttpClient().newCall(
            Request.Builder().url(backEnd.server.url + "ratings-api/v3/ratings/me?targetId=$serverId&targetType=ROUTE")
                .header("Authorization", "Bearer $token").put("""{"rating":5,"review":"Airy and grand","media":[{"id":"m1","files":{"large":{"url":"${backEnd.server.url}m1.jpg","size":1}}}]}""".toRequestBody("application/json".toMediaType())).build(),
        ).execute().use { check(it.isSuccessful) }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText(main.getString(R.string.bottom_nav_profile)).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(main.getString(R.string.user_profile_action_reviews))).fetchSemanticsNodes().isNotEmpty() }
        // The label comes from resources, and onFirst allows for it appearing more than once.
        compose.onAllNodes(hasText(main.getString(R.string.user_profile_action_reviews))).onFirst().performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Airy and grand")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("1 photo").performClick()
        // Waits until the top back-stack entry is the single-photo destination. popBackStack runs
        // inside runOnIdle so that navigation has settled first.
        compose.waitUntil(20_000) { main.appNavController().currentBackStackEntry!!.destination.hasRoute(UserProfileDestination.UserSinglePhoto::class) }
        compose.runOnIdle { main.appNavController().popBackStack() }

        compose.onNodeWithText("Airy and grand").performClick()
        compose.waitUntil(20_000) { main.appNavController().currentBackStackEntry!!.destination.hasRoute(SingleRouteDestination.Details::class) }
        // The route details entry must carry the same serverId that uploadGpx returned.
        assertEquals(serverId, main.appNavController().currentBackStackEntry!!.arguments?.getString("serverId"))
    }
}
