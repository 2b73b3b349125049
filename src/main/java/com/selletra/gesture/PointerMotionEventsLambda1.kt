/*
 * Defines an empty pointer-change handler, kept as an object so one instance is shared.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventsLambda1 : Function1<PointerInputChange, Unit> {
  override fun invoke(it: PointerInputChange) {}
}
