/*
 * Checks the maps library's pin, location indicator and scale bar code against Mapbox types. A
 * PointAnnotation is turned into Mapbox annotation options, created by a PointAnnotationManager,
 * and must map back equal in every field. The location indicator wrapper must return what is set
 * on it and keep its bearing and shadow images apart, and LocationIndicatorStyle must carry
 * through to the location component options. ScaleHelper must relabel its scale bar when the
 * camera's zoom changes.
 */
package pl.solnobex.maps

import android.app.Application
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.solnobex.maps.compose.layers.location.state.LocationIndicatorLayerState
import pl.solnobex.maps.compose.pins.mapper.toPointAnnotation
import pl.solnobex.maps.compose.pins.mapper.toPointAnnotationOptions
import pl.solnobex.maps.compose.pins.model.Anchor
import pl.solnobex.maps.compose.pins.model.PointAnnotation
import pl.solnobex.maps.compose.pins.model.TextTransform
import pl.solnobex.maps.compose.style.image.StyleImage
import pl.solnobex.maps.extensions.location.LocationIndicatorExtensions
import pl.solnobex.maps.location.LocationIndicatorStyle
import pl.solnobex.maps.mapbox.scale.ScaleHelper
import pl.solnobex.maps.model.MapCoordinates

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MapComposeTest {

    @Test
    fun pinPlacedOnTheMapReadsBackUnchanged() {
        // Every field set here, including the offset, the text transform and the colour, must
        // survive both mappings, because the equality below compares the whole pin.
        val pin = PointAnnotation(
            geometry = MapCoordinates(latitude = 54.45, longitude = -3.21),
            customId = "route-7",
            iconAnchor = Anchor.BOTTOM,
            iconImage = "pin",
            iconOffset = listOf(0.0, -4.0),
            textField = "Scafell Pike",
            textTransform = TextTransform.UPPERCASE,
            textColor = 0xFF336699.toInt()
        )
        val manager = PointAnnotationManager()

        val placed = manager.create(pin.toPointAnnotationOptions())

        assertEquals(pin, placed.toPointAnnotation())
    }

    @Test
    fun locationIndicatorKeepsTheUserPositionAndLook() {
        // The state wraps Mapbox's generated LocationIndicatorLayerState. Each property below is
        // set and then read back through the wrapper.
        val state = LocationIndicatorLayerState(
            com.mapbox.maps.extension.compose.style.layers.generated.LocationIndicatorLayerState()
        )

        state.location = listOf(54.45, -3.21, 0.0)
        state.accuracyRadius = 25.0
        state.visibility = false

        assertEquals(listOf(54.45, -3.21, 0.0), state.location)
        assertEquals(25.0, state.accuracyRadius)
        assertEquals(false, state.visibility)

        // with(LocationIndicatorExtensions) puts toLocationComponentOptions in scope as an
        // extension on LocationIndicatorStyle, and the call needs a Context.
        val options = with(LocationIndicatorExtensions) {
            LocationIndicatorStyle(accuracyAlpha = 0.3f, accuracyAnimationEnabled = true)
                .toLocationComponentOptions(ApplicationProvider.getApplicationContext())
        }
        assertEquals(0.3f, options.accuracyAlpha())
        assertEquals(true, options.accuracyAnimationEnabled())
    }

    @Test
    fun locationIndicatorKeepsTheShadowApartFromTheBearingImage() {
        val state = LocationIndicatorLayerState(
            com.mapbox.maps.extension.compose.style.layers.generated.LocationIndicatorLayerState()
        )
        // A 1 by 1 bitmap is enough, because only the image ids are compared.
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

        state.bearingImage = StyleImage(com.mapbox.maps.extension.compose.style.StyleImage("bearing", bitmap))
        state.shadowImage = StyleImage(com.mapbox.maps.extension.compose.style.StyleImage("shadow", bitmap))

        // Both images share one bitmap, so only their distinct ids show that each property keeps
        // its own image.
        assertEquals("bearing", state.bearingImage?.delegate?.imageId)
        assertEquals("shadow", state.shadowImage?.delegate?.imageId)
    }

    @Test
    fun scaleBarShowsTheDistanceForTheZoom() {
        val helper = ScaleHelper()
        val scaleBar = helper.createScaleBar(ApplicationProvider.getApplicationContext())
        // The bar is laid out 400 pixels wide before the camera changes, because the label is
        // worked out from half of that width.
        scaleBar.layout(0, 0, 400, 40)

        // At zoom 10 on the equator a pixel is about 76 m: half of 400 px is about 15 km.
        helper.onCameraChanged(zoom = 10.0, latitude = 0.0)
        assertEquals("10 km", scaleBar.distanceText)

        // At zoom 16 a pixel covers 76/64 m, about 1.2 m, so 200 pixels span about 239 m and the
        // label rounds down to 200 m. This matches 15 km rounding down to 10 km at zoom 10.
        helper.onCameraChanged(zoom = 16.0, latitude = 0.0)
        assertEquals("200 m", scaleBar.distanceText)
    }
}
