/*
 * Suspends in detectPointerMotionEvents on this PointerInputScope, handing the three empty
 * singletons above to its pass, event and final-pass callbacks.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.pointerMotionEventsSuspend12(): Unit {
  detectPointerMotionEvents(
    onMotionEventPass = PointerMotionEventsLambda9,
    onMotionEvent = PointerMotionEventsLambda10,
    onMotionEventFinalPass = PointerMotionEventsLambda11
  )
}
