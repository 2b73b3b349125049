/*
 * Implements a pointer-change callback that accepts any change and ignores it entirely.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventsLambda6 : Function1<PointerInputChange, Unit> {
  override fun invoke(it: PointerInputChange) {}
}
