/*
 * Defines an empty pointer-change handler whose invoke returns at once without reading its
 * argument.
 */
package com.selletra.gesture

import androidx.compose.ui.input.pointer.PointerInputChange

internal object PointerMotionEventsLambda2 : Function1<PointerInputChange, Unit> {
  override fun invoke(it: PointerInputChange) {}
}
