/*
 * Lays out two subcomposed slots so the bottom slot sits at the foot of the full height and the
 * content sits above it. Each slot is measured first, and then both are placed.
 */
package uk.co.norralio.material.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

internal class StickyBottomMeasurePolicy(
    private val bottomSlot: @Composable () -> Unit,
    private val contentSlot: @Composable () -> Unit
  ) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
  override fun invoke(measureScope: SubcomposeMeasureScope,
    constraints: Constraints): MeasureResult {
    // minHeight is cleared so each slot takes its own height rather than being stretched to fill.
    val bottomPlaceable = measureScope.subcompose(StickyBottomLayoutSlot.Bottom, bottomSlot)
      .first().measure(constraints.copy(minHeight = 0))
    val contentPlaceable = measureScope.subcompose(StickyBottomLayoutSlot.Content, contentSlot)
      .first().measure(constraints.copy(minHeight = 0))
    // Max height 1000 and bottom 200 give 800. Content of 900 goes to y -100 and is pushed up,
    // while content of 500 stays at 0.
    val bottomYPos = constraints.maxHeight - bottomPlaceable.height
    // Content starts at the top and only moves up when it overlaps the bottom slot
    val contentYPos = when (bottomYPos - contentPlaceable.height) {
      in Int.MIN_VALUE..0 -> bottomYPos - contentPlaceable.height
      else -> 0
    }
    // The layout always fills the maximum constraints, so bounded maxWidth and maxHeight are
    // needed.
    return measureScope.layout(constraints.maxWidth, constraints.maxHeight) {
      bottomPlaceable.placeRelative(x = 0, y = bottomYPos)
      // Content is placed after the bottom slot, so it draws on top where they overlap.
      contentPlaceable.placeRelative(x = 0, y = contentYPos)
    }
  }
}
