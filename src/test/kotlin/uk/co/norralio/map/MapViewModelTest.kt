/*
 * Drives the map view model with camera preferences, the style file store and the flows it is
 * given, and checks what reaches its state. The first test starts from the default camera built
 * from the map bounds, then sends a style event, then reads a saved camera back on the next
 * request. The second checks which style load mode is chosen with no network: stored JSON for a
 * leisure map and the style URI for aerial.
 */
package uk.co.norralio.map

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.solnobex.maps.model.Camera
import pl.solnobex.maps.model.MapCoordinates
import pl.solnobex.maps.model.MapStyleLoadMode
import uk.co.norralio.map.model.MapConfiguration
import uk.co.norralio.map.model.MapSettings
import uk.co.norralio.map.model.ZoomRangeFromProvider
import uk.co.norralio.map.screen.MapViewModel
import uk.co.norralio.map.utils.MapStylesFileStore
import uk.co.norralio.mappreferences.camera.CameraPreferences
import uk.co.norralio.model.event.StyleEvent
import uk.co.norralio.model.map.MapType
import uk.co.norralio.preferences.AndroidPreferences

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MapViewModelTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val store = MapStylesFileStore(app, Dispatchers.IO)
    /**
     * Style events reach the view model through this flow; the two other flows it is given stay
     * empty here.
     */
    private val styleFlow = MutableSharedFlow<StyleEvent>()
    private val viewModel = MapViewModel(
        app,
        CameraPreferences(AndroidPreferences(app.getSharedPreferences("camera", Context.MODE_PRIVATE))),
        Dispatchers.IO,
        store,
        styleFlow,
        MutableSharedFlow(),
        MutableSharedFlow()
    )
    /**
     * The bounds' centre is latitude (56 + 50) / 2 = 53 and longitude (-2 + -6) / 2 = -4, and the
     * zoom range runs from 5 to 18.
     */
    private val settings = MapSettings(MapSettings.Bounds(56.0, -2.0, 50.0, -6.0), ZoomRangeFromProvider(5.0, 18.0))

    @Test
    fun styleEventAndSavedCameraReachTheState() = runBlocking {
        val configuration = MapConfiguration(MapType.LEISURE, "https://styles.test/leisure.json", settings)
        viewModel.requestCamera(configuration)
        // With no camera saved yet, the camera starts at the centre of the bounds with zoom 5.0,
        // the lower end of the range.
        assertEquals(Camera(MapCoordinates(53.0, -4.0), zoom = 5.0), viewModel.camera.value)

        styleFlow.emit(StyleEvent("leisure_25k"))
        // The emitted event is expected on styleState as soon as emit returns.
        assertEquals(StyleEvent("leisure_25k"), viewModel.styleState)

        // join waits until the camera has been stored in the preferences, so the next request
        // reads it.
        viewModel.onCameraChanged(Camera(MapCoordinates(54.5, -3.1), zoom = 12.0, bearing = 30.0, pitch = 20.0)).join()
        viewModel.requestCamera(configuration)
        // The restored camera keeps position, zoom and bearing, but pitch is left at its default
        // rather than the saved 20.
        assertEquals(Camera(MapCoordinates(54.5, -3.1), zoom = 12.0, bearing = 30.0), viewModel.camera.value)
    }

    @Test
    fun offlineLeisureMapLoadsItsStoredStyle() = runBlocking {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the view model has to fall back to stored styles where it has
        // them.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // The style is saved under the map type's value, the name the view model looks up.
        store.saveToFile(MapType.LEISURE_50K.value, "{\"version\":8}".byteInputStream())

        assertEquals(
            MapStyleLoadMode.Json("{\"version\":8}"),
            viewModel.getMapStyleLoadMode(MapConfiguration(MapType.LEISURE_50K, "https://styles.test/50k.json", settings))
        )
        // Aerial gets its URI even offline, without a stored style.
        assertEquals(
            MapStyleLoadMode.Uri("https://styles.test/aerial.json"),
            viewModel.getMapStyleLoadMode(MapConfiguration(MapType.AERIAL, "https://styles.test/aerial.json", settings))
        )
    }
}
