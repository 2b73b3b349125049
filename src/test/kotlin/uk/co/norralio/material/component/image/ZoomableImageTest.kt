/*
 * Exercises the zoomable image's gesture handling through a zoom flag owned by the test. The
 * component receives that flag as isZoomed and writes it on double taps, while single taps are
 * reported through onTap with their position. The sequence tap, double tap, tap, double tap checks
 * four things in turn: a tap at normal size is reported, a double tap zooms in, a tap while zoomed
 * is not reported, and a second double tap zooms back out.
 */
package uk.co.norralio.material.component.image

import android.app.Application
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.click
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.image.OsImageSource

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ZoomableImageTest {
    private val rules = materialComposeRule()
    private val compose = rules.first

    @get:Rule
    val chain = rules.second

    @Test
    fun doubleTapZoomsAndTapsAreReportedOnlyAtNormalSize() {
        // Held outside the composition as a MutableState, so the test can read whatever the
        // component writes into it.
        val zoomed = mutableStateOf(false)
        val taps = mutableListOf<Offset>()
        compose.setContent {
            OsMaterialTheme {
                OsMaterialZoomableImage(
                    modifier = Modifier.size(200.dp).testTag("image"),
                    source = OsImageSource.ImageDrawableRes(R.drawable.ic_photo_deleted),
                    onImageClicked = {},
                    onTap = { taps += it },
                    isZoomed = zoomed,
                )
            }
        }
        // Clicks at the center. Every gesture is followed by a 1000 ms clock advance, so a pending
        // double-tap wait has ended before the assertion.
        compose.onNodeWithTag("image").performTouchInput { click(center) }
        compose.mainClock.advanceTimeBy(1_000)
        assertEquals(1, taps.size)

        // Two taps close together zoom in, and the recorded tap count must not grow from them.
        compose.onNodeWithTag("image").performTouchInput { doubleClick(center) }
        compose.mainClock.advanceTimeBy(1_000)
        assertTrue(zoomed.value)
        compose.onNodeWithTag("image").performTouchInput { click(center) }
        compose.mainClock.advanceTimeBy(1_000)
        // Still one: the single tap made while zoomed was not passed to onTap.
        assertEquals(1, taps.size)

        compose.onNodeWithTag("image").performTouchInput { doubleClick(center) }
        compose.mainClock.advanceTimeBy(1_000)
        // The second double tap at the center toggles the flag back to false.
        assertFalse(zoomed.value)
    }
}
