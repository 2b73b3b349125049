package uk.co.norralio.material.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class OsSnackbarHostState {
    internal val currentSnackbar: MutableState<OsSnackbarConfig?> =
        mutableStateOf(null)
    internal val snackbarState: MutableState<SnackbarState> =
        mutableStateOf(SnackbarState.Idle)

    /**
     * Show a snackbar. If another snackbar is currently active then it will be completed
     * with [SnackbarResult.Updated] first.
     *
     * A coroutine caller can await this to suspend, then handle the action performed
     * or dismiss events.
     *
     * @param data The data to show in the snackbar.
     * @return [SnackbarResult] whether a snackbar was dismissed or an action performed.
     *
     * @see dismissCurrent clear the current snackbar
     */
    suspend fun showSnackbar(data: OsSnackbarData): SnackbarResult {
        // Completing the earlier caller with Updated runs its finally block. Waiting 400 ms
        // outlasts that block's 300 ms dismissed pause, so it resets to Idle and null before this
        // snackbar becomes Active.
        if (snackbarState.value == SnackbarState.Active) {
            (currentSnackbar.value as SnackbarDataHandler?)?.continuation?.let { continuation ->
                if (continuation.isActive) {
                    continuation.resume(SnackbarResult.Updated)
                }
            }
            delay(400L)
        }

        var handler: SnackbarDataHandler? = null
        return try {
            snackbarState.value = SnackbarState.Active
            // Suspends until dismissCurrent, a swipe-away dispose or a newer showSnackbar resumes
            // the continuation. The finally block also runs if the caller is cancelled.
            suspendCancellableCoroutine { continuation ->
                handler = SnackbarDataHandler(data = data, continuation = continuation)
                currentSnackbar.value = handler
            }
        } finally {
            // Stay in the dismissed state for a moment before clearing the snackbar
            snackbarState.value = SnackbarState.Dismissed
            withContext(NonCancellable) { delay(300L) }
            if (currentSnackbar.value === handler) {
                snackbarState.value = SnackbarState.Idle
                currentSnackbar.value = null
            }
        }
    }

    /**
     * Dismiss the currently shown snackbar immediately, if there is one.
     *
     * @see [showSnackbar]
     */
    fun dismissCurrent() {
        // The cast relies on currentSnackbar holding only SnackbarDataHandler values, which is
        // what showSnackbar stores. The isActive check avoids resuming a continuation twice.
        currentSnackbar.value?.let { current ->
            if ((current as SnackbarDataHandler).continuation.isActive) {
                current.continuation.resume(SnackbarResult.Dismissed)
            }
        }
    }

    class SnackbarDataHandler(
        val data: OsSnackbarData,
        val continuation: CancellableContinuation<SnackbarResult>
    ) : OsSnackbarConfig
}
