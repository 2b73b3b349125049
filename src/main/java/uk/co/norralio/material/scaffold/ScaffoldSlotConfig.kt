package uk.co.norralio.material.scaffold

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

/**
 * Where a scaffold slot stands: its [horizontalAlignment] in the scaffold's width, its vertical [alignment] (a
 * bottom-aligned slot is pinned to the scaffold's bottom), the space kept before ([leadingSpace]) and after
 * ([trailingSpace]) it in pixels, and an optional [maxWidth] in pixels; a slot narrower than the scaffold leaves
 * room for the body beside it.
 */
class ScaffoldSlotConfig(
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    val alignment: Alignment.Vertical = Alignment.Top,
    val leadingSpace: Int = 0,
    val trailingSpace: Int = 0,
    val maxWidth: Int? = null,
)

/** The constraints a slot is measured with: no minimum, and at most the slot's own width. */
fun measureSlotConstraints(constraints: Constraints, config: ScaffoldSlotConfig): Constraints =
    constraints.copy(
        minWidth = 0,
        minHeight = 0,
        maxWidth = config.maxWidth?.coerceAtMost(constraints.maxWidth) ?: constraints.maxWidth,
    )

/**
 * The x offset of a slot this wide in a scaffold [maxWidth] wide, by the slot's horizontal alignment (left to
 * right; the slots are placed relative, so a right-to-left layout mirrors it).
 */
fun Int.getOffsetForSlot(maxWidth: Int, config: ScaffoldSlotConfig?): Int =
    (config?.horizontalAlignment ?: Alignment.Start).align(this, maxWidth, LayoutDirection.Ltr)

/** Whether the slot stands beside the body (it is narrower than the scaffold), so the body keeps clear of it. */
fun ScaffoldSlotConfig?.trailingContentPresent(): Boolean = this?.maxWidth != null
