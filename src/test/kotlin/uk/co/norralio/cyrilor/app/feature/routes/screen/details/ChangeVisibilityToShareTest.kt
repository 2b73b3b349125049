/*
 * Uploads a route to the programmed back end for one user and sets it private. It signs the same
 * user in on the device and opens the share option from the route's details by server id. Clicking
 * make public must then start a chooser whose text is a link containing the server id. The back
 * end must also answer 200 to a request for the route that carries no credentials.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.routes.awaitStartedActivity
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.cyrilor.app.feature.routes.openRouteOption
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.stubserver.ProgramBackEnd

/** The owner shares a private route from its details: the route is made public first, then its link is offered. */
@RunWith(AndroidJUnit4::class)
class ChangeVisibilityToShareTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun forgetServices() = forgetRouteServicesOfEarlierTests()

    @Test
    fun aPrivateRouteIsMadePublicToShareIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val serverId = runBlocking {
            val routes = backEnd.server.routesServiceFor("sharer6@example.org")
            routes.uploadGpx(Files.createTempDirectory("share").toFile(), "Haystacks", 54.49 to -3.25, 54.50 to -3.24)
                .also { routes.updateRoute(it, """{"metadata":{"visibility":"PRIVATE"}}""") }
        }
        val signIn = SignInServices(backEnd.server, app)
        // The saved token signs the app in as the same account that uploaded the route.
        signIn.sessionStorage.saveToken(runBlocking { signIn.authService.login("sharer6@example.org", "pw") })
        val main = compose.openRouteOption(SingleRouteDestination.Details(serverId = serverId), R.string.route_option_share)
        // main is the activity returned by openRouteOption; its resources give the button's text
        // in the current locale.
        compose.onNodeWithText(main.getString(R.string.route_visibility_make_public)).performClick()

        val chooser = compose.awaitStartedActivity(app)
        val link = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link.contains(serverId))
        // A bare OkHttp request with no token; its status code is read and the response closed by
        // use.
        val visible = OkHttpClient().newCall(Request.Builder().url(backEnd.server.url + "route-api/v1/routes/$serverId").build()).execute().use { it.code }
        assertEquals(200, visible)
    }
}
