/*
 * Implements a stateless pointer-change callback that returns Unit and does nothing else.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventsLambda7 : Function1<PointerInputChange, Unit> {
  override fun invoke(it: PointerInputChange) {}
}
