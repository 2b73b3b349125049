/*
 * Provides a do-nothing handler for one pointer change, reused wherever this object is passed.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventListLambda7 : Function1<PointerInputChange, Unit> {
  override fun invoke(it: PointerInputChange) {}
}
