/*
 * Holds a stateless handler that receives a pointer change and performs no action.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventListLambda9 : Function1<PointerInputChange, Unit> {
  override fun invoke(it: PointerInputChange) {}
}
