/*
 * Supplies a singleton handler that accepts one pointer change and leaves it untouched.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventListLambda3 : Function1<PointerInputChange, Unit> {
  override fun invoke(it: PointerInputChange) {}
}
