package uk.co.norralio.cyrilor.map.camera

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.esri.core.geometry.Point
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * INF2-5 (camera persistence): the legacy map's camera is written 200 ms after the last move of a burst, and the next
 * map (a new manager) starts where it was, anywhere on the globe; with nothing stored it starts over the country at zoom 4.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = Application::class)
class CameraManagerTest {

    @Test
    fun lastCameraOfABurstIsKeptForTheNextMap() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val first = CameraManager(Storage(context))
        assertEquals(4f, first.get().zoom)

        first.save(Point(54.4, -3.2), 12f)
        first.save(Point(54.5, -3.1), 13f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(4f, CameraManager(Storage(context)).get().zoom)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val next = CameraManager(Storage(context)).get()
        assertEquals(13f, next.zoom)
        assertEquals(54.5, next.point.x, 1e-4)
        assertEquals(-3.1, next.point.y, 1e-4)

        // a camera east of 90°E is as valid as any other: its longitude is checked against ±180
        first.save(Point(-33.9, 151.2), 10f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(151.2, CameraManager(Storage(context)).get().point.y, 1e-4)
    }
}
