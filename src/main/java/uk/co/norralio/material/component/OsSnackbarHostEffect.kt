/*
 * Two callbacks that run when a snackbar's swipe effect leaves the composition. One settles the
 * swipe position, and the other ends a swiped-away snackbar's wait with Dismissed. Both have the
 * function type that DisposableEffect takes, so they can be passed to it directly.
 */
package uk.co.norralio.material.component

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/** Settles the snackbar's swipe position when the effect leaves the composition. */
@OptIn(ExperimentalMaterialApi::class)
internal class SnackbarSwipeDisposeEffect(
    private val coroutineScope: CoroutineScope,
    private val swipeableState: SwipeableState<*>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose {
            // performFling suspends and onDispose cannot, so the fling is launched in the supplied
            // scope.
            coroutineScope.launch { swipeableState.performFling(0f) }
        }
}

/** Completes a snackbar that was swiped away as dismissed when the effect leaves the composition. */
@OptIn(ExperimentalMaterialApi::class)
internal class SnackbarDataDisposeEffect(
    private val swipeableState: SwipeableState<*>,
    private val data: OsSnackbarConfig
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose {
            // Only SnackbarDataHandler carries a continuation, so any other OsSnackbarConfig fails
            // the safe cast and is ignored.
            val handler = data as? OsSnackbarHostState.SnackbarDataHandler
            // A non-zero offset means the snackbar was left dragged away. The isActive check skips
            // a continuation that dismissCurrent or a newer showSnackbar (with Updated) has
            // already resumed.
            if (swipeableState.offset.value != 0f && handler != null && handler.continuation.isActive) {
                handler.continuation.resume(SnackbarResult.Dismissed)
            }
        }
}
