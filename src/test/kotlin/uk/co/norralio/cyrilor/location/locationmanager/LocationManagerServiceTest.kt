/*
 * Feeds simulated GPS fixes through Robolectric's LocationManager shadow into
 * LocationManagerService and records the latitudes its stream emits. Three fixes are sent, each
 * followed by two seconds of main-looper time. The accurate ones come through and the 100 m one
 * does not. When the subscription is dropped, no GPS location request is left registered with the
 * manager.
 */
package uk.co.norralio.cyrilor.location.locationmanager

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.vanniktech.rxpermission.RealRxPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.di.Module
import uk.co.norralio.cyrilor.location.OsLocationServices

/** INF2-3: the device's GPS fixes reach the location stream while it is held; a fix vaguer than 40 m is left out. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = Application::class)
class LocationManagerServiceTest {

    @Test
    fun gpsFixesReachTheStreamAndVagueOnesAreDropped() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val manager = context.getSystemService(LocationManager::class.java)
        // The GPS provider has to be enabled in the shadow, or the service has no provider to
        // subscribe to.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val service = LocationManagerService(manager, OsLocationServices(context, Module().provideScheduler()), RealRxPermission.getInstance(context))
        // Every fix has the same longitude and is stamped with the current wall-clock and
        // elapsed-realtime time, so each one is as recent as the others; only latitude and
        // accuracy vary.
        fun fix(latitude: Double, accuracy: Float) = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; longitude = -3.2; this.accuracy = accuracy
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }

        val seen = mutableListOf<Double>()
        val held = service.locationStream.subscribe { seen += it.latitude }
        // The accuracies are 5 m, 100 m and 5 m. The latitudes differ slightly, so each emitted
        // fix can be told apart.
        for ((latitude, accuracy) in listOf(54.4 to 5f, 54.40001 to 100f, 54.40002 to 5f)) {
            shadowOf(manager).simulateLocation(fix(latitude, accuracy))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the 1 s update interval
        }
        // 54.40001 is missing because its accuracy of 100 m is over the 40 m limit.
        assertEquals(listOf(54.4, 54.40002), seen)

        // Unsubscribing from the RxJava 1 stream has to remove the service's GPS request, and the
        // next line checks that it has.
        held.unsubscribe()
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())
    }
}
