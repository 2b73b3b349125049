/*
 * Lays out a Mapbox MapView at 512 by 512 pixels, hooks a bounds listener and an idle listener to
 * MapBoxMapManager, and moves the camera once. Both listeners append to one list, so its order
 * shows that the visible bounds arrive before the idle camera, and its size shows that each
 * listener fires exactly once.
 */
package map.listeners

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.solnobex.maps.mapbox.MapBoxMapManager
import pl.solnobex.maps.model.Bounds
import pl.solnobex.maps.model.Camera
import pl.solnobex.maps.model.MapCoordinates

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MapListenerDispatcherTest {

    @Test
    fun cameraMoveGivesTheVisibleBoundsThenTheIdleCamera() {
        val mapView = MapView(ApplicationProvider.getApplicationContext())
        // Measuring and laying out the view gives it its 512-pixel size, and the bounds checked
        // below are worked out from that size.
        mapView.measure(
            View.MeasureSpec.makeMeasureSpec(512, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(512, View.MeasureSpec.EXACTLY)
        )
        mapView.layout(0, 0, 512, 512)
        val manager = MapBoxMapManager(mapView)
        val events = mutableListOf<Any>()
        manager.listenerManager.boundsListeners += { bounds: Bounds -> events += bounds }
        manager.addOnMapIdleListener { state: CameraState -> events += state.zoom }

        manager.moveCamera(Camera(coordinate = MapCoordinates(0.0, 0.0), zoom = 1.0))

        // A 512 px map at zoom 1 shows half the world's width around the centre.
        val bounds = events[0] as Bounds
        // The expected longitudes scale by 1/density. With density 1 the span is -90 to 90, and
        // with density 2 it is -45 to 45, because the same 512 pixels then cover fewer
        // density-independent units.
        val density = mapView.resources.displayMetrics.density
        assertEquals(-90.0 / density, bounds.longitudeWest, 1e-6)
        assertEquals(90.0 / density, bounds.longitudeEast, 1e-6)
        // The camera is centred on the equator, so north is positive and south mirrors it exactly.
        assertTrue(bounds.latitudeNorth > 0.0 && bounds.latitudeSouth == -bounds.latitudeNorth)
        assertEquals(1.0, events[1])
        assertEquals(2, events.size)
    }
}
