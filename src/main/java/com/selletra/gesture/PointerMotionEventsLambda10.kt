/*
 * Offers a shared no-op callback that receives a pointer change and discards it.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventsLambda10 : Function1<PointerInputChange, Unit> {
  override fun invoke(it: PointerInputChange) {}
}
