/*
 * Suspends in detectPointerMotionEvents on this scope, passing the three empty singletons above as
 * pass, event and final-pass callbacks.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.pointerMotionEventsSuspend4(): Unit {
  detectPointerMotionEvents(
    onMotionEventPass = PointerMotionEventsLambda1,
    onMotionEvent = PointerMotionEventsLambda2,
    onMotionEventFinalPass = PointerMotionEventsLambda3
  )
}
