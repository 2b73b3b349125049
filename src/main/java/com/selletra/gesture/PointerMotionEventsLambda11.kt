/*
 * Offers a shared no-op callback for one pointer change with an empty body.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventsLambda11 : Function1<PointerInputChange, Unit> {
  override fun invoke(it: PointerInputChange) {}
}
