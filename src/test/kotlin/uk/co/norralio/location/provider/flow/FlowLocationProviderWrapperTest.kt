/*
 * Checks that the flow wrapper around the location provider gives nothing before permission is
 * granted. After that it should deliver a simulated GPS fix both through its update flow and as
 * its current location. Robolectric's shadows enable the GPS provider, grant the location
 * permissions and inject the fix.
 */
package uk.co.norralio.location.provider.flow

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.norralio.location.provider.core.GoogleLocationProvider

/** The device's location source: fixes of Android's location manager (GPS where it has no fused provider) as a flow, none without the permission. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class FlowLocationProviderWrapperTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val provider = FlowLocationProviderWrapper(GoogleLocationProvider(context))

    @Test
    fun fixesOfTheDeviceArriveInTheFlowAndNoneWithoutPermission() = runBlocking {
        // Before the permissions are granted and the GPS provider is enabled, there is no
        // location.
        assertNull(provider.getCurrentLocation())

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The collector waits for the first non-null fix, and the timeout makes a missing fix fail
        // the test instead of hanging it.
        val next = async { withTimeout(20_000) { provider.locationUpdates().filterNotNull().first() } }
        // runBlocking runs everything on one thread, so the collector only starts and registers
        // for updates when this coroutine yields; a fix simulated before then would arrive with
        // nothing listening.
        repeat(10) { yield() }
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER) /* no fused provider here */.apply { latitude = 54.4; longitude = -3.2 })
        assertEquals(54.4, next.await().latitude, 0.0)
        // Afterwards the current location reflects the same fix.
        assertEquals(-3.2, provider.getCurrentLocation()!!.longitude, 0.0)
    }
}
