/*
 * Checks that PinManager keeps one dropped pin on the marker layer of a MapBoxMapManager, centres
 * the camera on it and clears it again. The test loads a style into a MapView, places two pins in
 * a row, then reads the style's layer, source and camera back.
 */
package uk.co.norralio.cyrilor.app.feature.map.manager.pin

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.solnobex.maps.mapbox.MapBoxMapManager
import uk.co.norralio.cyrilor.R
import uk.co.norralio.model.map.Coordinates

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PinManagerTest {

    @Test
    fun droppedPinIsDrawnOnTheMarkerLayerOnceAndRemovedAgain() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The style must be loaded before pins are placed, because the asserts below read
        // mapboxMap.style with !! and look for the marker layer in it.
        val mapView = MapView(context).apply { mapboxMap.loadStyle("asset://style.json") }
        val mapManager = MapBoxMapManager(mapView)
        val pinManager = PinManager(context, mapManager)

        pinManager.placePin(Coordinates(54.45, -3.21), zoom = 14.0)
        pinManager.placePin(Coordinates(54.50, -3.10), zoom = null)

        val style = mapView.mapboxMap.style!!
        val layerId = mapManager.markerManager.layerId
        assertTrue(style.styleLayerExists(layerId))
        @Suppress("UNCHECKED_CAST")
        val onLayer = style.sources.values.single() as List<PointAnnotation>
        val pin = onLayer.single()
        assertEquals(54.50, pin.geometry.latitude(), 0.0)
        assertEquals(-3.10, pin.geometry.longitude(), 0.0)
        assertTrue(style.hasStyleImage(pin.iconImage!!))

        // The camera centres on the last pin, keeps the zoom, and keeps the sheet's height clear.
        val camera = mapManager.cameraManager.camera
        assertEquals(54.50, camera.coordinate!!.latitude, 1e-9)
        assertEquals(14.0, camera.zoom!!, 0.0)
        val sheetHeight = context.resources.getDimensionPixelSize(R.dimen.dropped_pin_sheet_default_height)
        assertEquals(sheetHeight.toDouble(), camera.insets!!.bottom, 0.0)

        pinManager.removePin()

        // onLayer is the list read before removal, so it must have been emptied in place.
        assertTrue(onLayer.isEmpty())
        assertEquals(null, pinManager.pin)
    }
}
