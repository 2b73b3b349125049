/*
 * Defines an empty pointer-change handler that has no state and no side effects.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventsLambda3 : Function1<PointerInputChange, Unit> {
  override fun invoke(it: PointerInputChange) {}
}
