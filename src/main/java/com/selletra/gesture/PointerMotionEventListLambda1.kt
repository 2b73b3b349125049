/*
 * Supplies a singleton pointer-change handler whose invoke ignores its argument and does nothing.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventListLambda1 : Function1<PointerInputChange, Unit> {
  override fun invoke(it: PointerInputChange) {}
}
