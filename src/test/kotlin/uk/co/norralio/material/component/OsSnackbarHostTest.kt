/*
 * Checks the snackbar host's sequencing of shown snackbars and the drawing of a single snackbar.
 * The host tests show snackbars from coroutines on the main dispatcher, advance both the
 * Robolectric main looper and the compose clock, and then read each showSnackbar result: Updated
 * when the snackbar was replaced, Dismissed when it was dismissed. The drawing test renders a
 * snackbar with native graphics and looks for pixels of the exact colour it was given, before and
 * after a state change. The snackbar composable is called with its arguments, composer and
 * defaults mask passed explicitly.
 */
package uk.co.norralio.material.component

import android.app.Application
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.compose.snackbar.SnackbarComponentsKt
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * getCompleted is an experimental coroutines API, which is why the opt-in is needed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class OsSnackbarHostTest {
    private val rules = materialComposeRule()
    private val compose = rules.first

    @get:Rule
    val chain = rules.second

    /**
     * Only the title varies; the other fields are empty and the snackbar is swipeable.
     */
    private class Snack(override val title: Int) : OsSnackbarData {
        override val description: Int? = null
        override val icon: Int? = null
        override val iconTint: Int? = null
        override val action: Int? = null
        override val swipeable = true
    }

    /**
     * Dispatchers.Main runs on Robolectric's main looper, and compose frames follow the compose
     * clock, so both advance together in ten 100 ms steps, one second in all, before the rule
     * waits until idle.
     */
    private fun passTime() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
        }
        compose.waitForIdle()
    }

    /**
     * Sets content once, with a host that draws each shown item as a snackbar titled from its
     * string resource, and returns the state that drives it.
     */
    private fun showHost(): OsSnackbarHostState {
        val state = OsSnackbarHostState()
        compose.setContent {
            OsMaterialTheme {
                OsSnackbarHost(hostState = state) { data ->
                    val title: @Composable () -> Unit = { Text(stringResource(data.title)) }
                    // The title lambda is wrapped, keyed by the resource id, to fill the
                    // snackbar's content slot.
                    val slot = composableLambdaInstance(data.title, true, title) as ComposableLambdaImpl
                    // colour, padding, action padding, elevation, shape and leading action (bits 2 to 64) take their defaults
                    SnackbarComponentsKt.OsSnackbar(Modifier, 0L, null, null, 0f, null, null, slot, currentComposer, 0, 2 or 4 or 8 or 16 or 32 or 64)
                }
            }
        }
        return state
    }

    @Test
    fun hostShowsTheSnackbarUntilItIsReplacedOrDismissed() {
        val state = showHost()
        // showSnackbar suspends until its snackbar leaves, so each call runs in its own async and
        // is read back later.
        val scope = CoroutineScope(Dispatchers.Main)
        val first = scope.async { state.showSnackbar(Snack(R.string.got_it)) }
        compose.waitForIdle()
        compose.onNodeWithText("Got it").assertExists()

        // a newer snackbar completes the shown one with Updated and takes its place
        val second = scope.async { state.showSnackbar(Snack(R.string.back)) }
        passTime()
        // getCompleted throws unless the call has finished, so passTime must have let the first
        // call return.
        assertEquals(SnackbarResult.Updated, first.getCompleted())
        compose.onNodeWithText("Back").assertExists()

        // dismissCurrent is a plain call; passTime then lets the exit and the result go through.
        state.dismissCurrent()
        passTime()
        assertEquals(SnackbarResult.Dismissed, second.getCompleted())
        compose.onNodeWithText("Back").assertDoesNotExist()
    }

    @Test
    fun aSnackbarShownRightAfterADismissStaysUntilItIsDismissed() {
        val state = showHost()
        val scope = CoroutineScope(Dispatchers.Main)
        val first = scope.async { state.showSnackbar(Snack(R.string.got_it)) }
        compose.waitForIdle()
        state.dismissCurrent()
        compose.waitForIdle()

        // shown while the dismissed one still pauses before it is cleared
        val second = scope.async { state.showSnackbar(Snack(R.string.back)) }
        passTime()
        // The first snackbar ends as Dismissed, not Updated, because it was dismissed before the
        // second arrived.
        assertEquals(SnackbarResult.Dismissed, first.getCompleted())
        // The second snackbar is not cleared along with the first.
        compose.onNodeWithText("Back").assertExists()

        state.dismissCurrent()
        passTime()
        assertEquals(SnackbarResult.Dismissed, second.getCompleted())
    }

    /**
     * Reads every pixel of the captured node and looks for an exact ARGB match, so only pixels of
     * exactly that colour count.
     */
    private fun snackbarShows(color: Color): Boolean {
        val image = compose.onNodeWithTag("snackbar").captureToImage().asAndroidBitmap()
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        return pixels.any { it == color.toArgb() }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSnackbarIsDrawnInTheColourItIsGivenAndInTheNextOne() {
        // The colour is read inside the content, so assigning a new one recomposes the snackbar.
        var color by mutableStateOf(Color.Red)
        compose.setContent {
            OsMaterialTheme {
                val saved: @Composable () -> Unit = { Text("Saved") }
                // remember keeps one slot instance across the recomposition when the colour
                // changes.
                val slot = remember { composableLambdaInstance(1, true, saved) as ComposableLambdaImpl }
                // padding, action padding and leading action (bits 4, 8 and 64) take their defaults
                SnackbarComponentsKt.OsSnackbar(Modifier.testTag("snackbar"), color.value.toLong(), null, null, 0f, RoundedCornerShape(0.dp), null, slot, currentComposer, 0, 4 or 8 or 64)
            }
        }
        assertTrue(snackbarShows(Color.Red))

        color = Color.Blue
        // waitForIdle lets the recomposition and redraw finish before the snackbar is captured
        // again.
        compose.waitForIdle()
        assertTrue(snackbarShows(Color.Blue))
    }
}
