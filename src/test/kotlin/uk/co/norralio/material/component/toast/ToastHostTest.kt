/*
 * Checks that a toast host shows only toasts whose context is among the contexts it is given, and
 * how a shown toast is dismissed. The list is a snapshot state list and the host's dismiss
 * callback removes the toast from it, so each removal recomposes the host. A toast without a close
 * label is dismissed by clicking it. One with a close label ignores clicks on its body and is
 * dismissed only through its close button.
 */
package uk.co.norralio.material.component.toast

import android.app.Application
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ToastHostTest {
    private val rules = materialComposeRule()
    private val compose = rules.first

    @get:Rule
    val chain = rules.second

    /**
     * A context object of the test's own, passed to the host below as the only context it serves.
     */
    private object Here : ToastContext

    @Test
    fun hostShowsItsToastsAndDismissesTheClickedOne() {
        val shown = Toast(type = ToastType.Error(), context = Here, message = R.string.got_it)
        val withClose = Toast(type = ToastType.Success(), context = Here, message = R.string.back, closeLabel = "Close")
        // Built without a context, so it must stay out of this host and remain in the list to the
        // end.
        val other = Toast(message = R.string.cancel)
        val toasts = mutableStateListOf(shown, withClose, other)
        compose.setContent {
            OsMaterialTheme {
                // The trailing lambda receives the toast to dismiss. Removing it from the state
                // list is what makes it disappear.
                OsMaterialToastHost(PaddingValues(), toasts, listOf(Here)) { toasts.remove(it) }
            }
        }
        compose.onNodeWithText("Got it").assertExists()
        compose.onNodeWithText("Back").assertExists()
        // a toast without a context is the main screen's host's, not this one's
        compose.onNodeWithText("Cancel").assertDoesNotExist()

        compose.onNodeWithText("Got it").performClick()
        compose.onNodeWithText("Got it").assertDoesNotExist()
        // with a close label only its button dismisses
        compose.onNodeWithText("Back").performClick()
        compose.onNodeWithText("Back").assertExists()
        compose.onNodeWithText("Close").performClick()
        compose.onNodeWithText("Back").assertDoesNotExist()
        // Both dismissed toasts are gone and only the context-less one remains.
        assertEquals(listOf(other), toasts.toList())
    }
}
