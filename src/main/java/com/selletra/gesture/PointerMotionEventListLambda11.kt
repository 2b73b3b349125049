/*
 * Holds a stateless handler that receives one pointer change and returns without any effect.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventListLambda11 : Function1<PointerInputChange, Unit> {
  override fun invoke(it: PointerInputChange) {}
}
