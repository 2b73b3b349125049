/*
 * Drives ToastManagerImpl through its interface with a real time provider. addToast's Boolean
 * tells whether a toast was newly queued rather than merged into one already there. Advancing
 * Robolectric's main looper lets the 100 ms auto-close of the first toast run before the same
 * toasts are added again.
 */
package uk.co.norralio.cyrilor.app.feature.toast.manager

import android.app.Application
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.time.provider.KotlinTimeProvider

/** Toasts of the same type and id refresh the queued one; an auto-closing toast leaves the queue after its time. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ToastManagerImplTest {

    @Test
    fun sameToastRefreshesAndAutoCloseRemovesIt() {
        val manager: ToastManager = ToastManagerImpl(KotlinTimeProvider())
        // A local function, so each call builds a new Toast with the same id 7 and type, closing
        // itself after 100 ms.
        fun saved() = Toast(id = 7, type = ToastType.Success(), autoCloseTimeoutMs = 100L)

        assertTrue(manager.addToast(saved()))
        assertFalse("a second toast of the same type and id only refreshes the first", manager.addToast(saved()))
        assertTrue("another id is queued beside it", manager.addToast(Toast(id = 8, autoClose = false)))

        // Advancing the main looper 200 ms, twice the 100 ms timeout, lets the auto-close of toast
        // 7 run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        assertTrue("the closed toast is gone, so it is queued anew", manager.addToast(saved()))
        // Toast 8 never closes itself, so after the 200 ms it is still queued and adding it again
        // returns false.
        assertFalse(manager.addToast(Toast(id = 8, autoClose = false)))
    }
}
