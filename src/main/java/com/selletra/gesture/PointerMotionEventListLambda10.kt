/*
 * Holds a stateless handler that receives a list of pointer changes and performs no action.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventListLambda10 : Function1<List<PointerInputChange>, Unit> {
  override fun invoke(it: List<PointerInputChange>) {}
}
