/*
 * Stores a two-point route on the device through the stub back end, grants location permission and
 * enables the GPS provider. It opens MainActivity on the tracking screen in Follow mode and starts
 * the tracking service by hand from the intent the screen sent. Simulated fixes are then fed
 * halfway along the route, east of it, and back on it. Each step waits until the matching status
 * text shows.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tracking.TrackingDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.routes.forgetRouteServicesOfEarlierTests
import uk.co.norralio.cyrilor.app.feature.routes.storeRouteOnDevice
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingAndroidService
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.stubserver.ProgramBackEnd

/** Following a stored route, the tracking screen says whether the user is on its track or off it. */
@RunWith(AndroidJUnit4::class)
class FollowRouteTest {
    companion object {
        /**
         * Class rule: one stub back end for every test in the class.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun forgetServicesOfEarlierTests() = forgetRouteServicesOfEarlierTests()

    @Test
    fun followingAStoredRouteShowsOnAndOffItsTrack() {
        val localId = runBlocking {
            // The route runs north from latitude 54.4 to 54.41 along longitude -3.2. Only the
            // local id is kept, to open the tracking screen on it.
            backEnd.server.storeRouteOnDevice(app, "planner@example.org", "Riverside", 54.4 to -3.2, 54.41 to -3.2).first
        }
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(TrackingDestination.Tracking(routeID = localId, trackingMode = TrackingMode.Follow))
        // Waits up to 20 s for the Start control to be composed before clicking it.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Start").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Start").performClick()
        // Robolectric records a started service instead of running it, so the test takes the
        // intent the app sent, then creates and starts the service itself.
        Robolectric.buildService(TrackingAndroidService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        // Shared by every fix: each fix adds 1000 ms, and elapsedRealtimeNanos is the same time in
        // nanoseconds. For example, the first fix is at 1,000,000 ms, or 1,000,000,000,000 ns.
        var time = 1_000_000L
        /** Fixes at [longitude] halfway along the route until [text] shows. */
        fun fixesAt(longitude: Double, text: String) = compose.waitUntil(20_000) {
            // The loop repeats the same fix until the text appears or 20 s pass, so later fixes
            // keep the app fed with fresh, one-second-spaced times.
            shadowOf(locationManager).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 54.405; this.longitude = longitude; this.time = time; elapsedRealtimeNanos = time * 1_000_000; time += 1_000 },
            )
            // Half a second of real time lets the service handle the fix and the screen recompose
            // before the text is checked.
            Thread.sleep(500)
            compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        }
        // Starts on the track at its midpoint, latitude 54.405.
        fixesAt(-3.2, "On route")
        fixesAt(-3.197, "Off route") // about 195 m east of the track
        fixesAt(-3.2, "On route")
    }
}
