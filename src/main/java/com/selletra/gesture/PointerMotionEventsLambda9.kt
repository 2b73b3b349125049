/*
 * Offers a shared no-op callback for a single pointer change, ignoring the change.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventsLambda9 : Function1<PointerInputChange, Unit> {
  override fun invoke(it: PointerInputChange) {}
}
