/*
 * Supplies a singleton handler for a list of pointer changes that ignores the list.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventListLambda2 : Function1<List<PointerInputChange>, Unit> {
  override fun invoke(it: List<PointerInputChange>) {}
}
