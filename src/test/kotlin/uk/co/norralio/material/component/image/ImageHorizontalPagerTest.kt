/*
 * Checks the image pager against a two-page state: a left swipe must move it to page 1, and a
 * single tap must reach the caller's callback exactly once, with false as its argument. The test
 * builds the pager inside the theme and keeps a handle on the remembered PagerState through a
 * lateinit var assigned during composition. It then drives touch input through the node tagged
 * "pager" and reads the state and the recorded callbacks afterwards.
 */
package uk.co.norralio.material.component.image

import android.app.Application
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.media.MediaSourceType

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ImageHorizontalPagerTest {
    private val rules = materialComposeRule()
    private val compose = rules.first

    @get:Rule
    val chain = rules.second

    @Test
    fun swipeTurnsThePageAndATapIsLeftToTheCaller() {
        val image = Image(OsImageSource.ImageDrawableRes(R.drawable.ic_photo_deleted), MediaSourceType.REVIEW)
        val taps = mutableListOf<Boolean>()
        lateinit var state: PagerState
        compose.setContent {
            OsMaterialTheme {
                // The page count lambda returns 2 to match the two-image list. Assigning the
                // remembered state to the outer var lets the assertions read currentPage after
                // composition.
                state = rememberPagerState { 2 }
                // Each callback argument is appended, so the list records both how many taps
                // arrived and what value each carried.
                OsMaterialImageHorizontalPager(Modifier.size(200.dp).testTag("pager"), listOf(image, image), state) { taps += it }
            }
        }
        // Swiping left from page 0 advances to page 1. waitForIdle lets the settle animation
        // finish before currentPage is read.
        compose.onNodeWithTag("pager").performTouchInput { swipeLeft() }
        compose.waitForIdle()
        assertEquals(1, state.currentPage)

        compose.onNodeWithTag("pager").performTouchInput { click(center) }
        // Advancing the clock by 1000 ms passes any wait used to tell a single tap from a double
        // tap, so the tap is delivered before the list is checked.
        compose.mainClock.advanceTimeBy(1_000)
        assertEquals(listOf(false), taps)
    }
}
