/*
 * Suspends in detectPointerMotionEventList with the three no-op singletons above as pass, list and
 * final-pass callbacks, so each callback does nothing.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.pointerMotionEventListSuspend8(): Unit {
  detectPointerMotionEventList(
    onMotionEventPass = PointerMotionEventListLambda5,
    onMotionEventList = PointerMotionEventListLambda6,
    onMotionEventFinalPass = PointerMotionEventListLambda7
  )
}
