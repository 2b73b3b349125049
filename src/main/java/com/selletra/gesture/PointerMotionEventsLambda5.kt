/*
 * Implements a single-argument pointer-change callback whose body is empty, so calls have no
 * effect.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventsLambda5 : Function1<PointerInputChange, Unit> {
  override fun invoke(it: PointerInputChange) {}
}
