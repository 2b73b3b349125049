/*
 * Provides a do-nothing handler for a single pointer change, shared as one object instance.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventListLambda5 : Function1<PointerInputChange, Unit> {
  override fun invoke(it: PointerInputChange) {}
}
