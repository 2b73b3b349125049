/*
 * Suspends in detectPointerMotionEventList on this PointerInputScope, handing the three empty
 * singletons above to its pass, list and final-pass callbacks.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.pointerMotionEventListSuspend12(): Unit {
  detectPointerMotionEventList(
    onMotionEventPass = PointerMotionEventListLambda9,
    onMotionEventList = PointerMotionEventListLambda10,
    onMotionEventFinalPass = PointerMotionEventListLambda11
  )
}
