/*
 * Provides a do-nothing handler that takes a list of pointer changes and discards it.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventListLambda6 : Function1<List<PointerInputChange>, Unit> {
  override fun invoke(it: List<PointerInputChange>) {}
}
