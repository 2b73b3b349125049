/*
 * Suspends in detectPointerMotionEventList on this scope, wiring the three no-op singletons above
 * to its pass, list and final-pass callbacks.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.pointerMotionEventListSuspend4(): Unit {
  detectPointerMotionEventList(
    onMotionEventPass = PointerMotionEventListLambda1,
    onMotionEventList = PointerMotionEventListLambda2,
    onMotionEventFinalPass = PointerMotionEventListLambda3
  )
}
