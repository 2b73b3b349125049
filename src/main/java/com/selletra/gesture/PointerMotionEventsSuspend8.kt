/*
 * Suspends in detectPointerMotionEvents with the three no-op singletons above bound to its pass,
 * event and final-pass callbacks.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.pointerMotionEventsSuspend8(): Unit {
  detectPointerMotionEvents(
    onMotionEventPass = PointerMotionEventsLambda5,
    onMotionEvent = PointerMotionEventsLambda6,
    onMotionEventFinalPass = PointerMotionEventsLambda7
  )
}
