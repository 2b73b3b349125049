/*
 * Places up to three toolbar children in one pass: a leading child at x 0, a center child, and a
 * trailing child ending at Constraints.i(constraints). Each y comes from
 * OsMaterialToolbarKt.verticalOffset minus verticalPadding, and each null placeable is skipped.
 */
package app.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import uk.co.norralio.material.component.toolbar.OsMaterialToolbarKt

/**
 * constraints is a Constraints packed into a Long; centerX is used only when the arrangement is
 * not Arrangement.Center.
 */
class ToolbarLayoutBlock(val firstPlaceable: Placeable?, val firstX: Int, val layoutHeight: Int,
                         val alignment: BiasAlignment, val verticalPadding: Int, val centerPlaceable: Placeable?,
                         val horizontalArrangement: Arrangement.Horizontal, val constraints: Long,
                         val centerWidth: Int, val centerX: Int, val centerHeight: Int,
                         val endPlaceable: Placeable?, val endWidth: Int, val endHeight: Int): (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        firstPlaceable?.let {
            Placeable.PlacementScope.i(scope, it, 0, OsMaterialToolbarKt.verticalOffset(firstX, layoutHeight, alignment).minus(verticalPadding))
        }
        centerPlaceable?.let {
            // Example: with Constraints.i giving 400 and centerWidth 100, a centered child goes at
            // x 150; any other arrangement uses centerX as given.
            val centerX2 = if (horizontalArrangement == Arrangement.Center) ((Constraints.i(constraints) - centerWidth) / 2) else centerX
            Placeable.PlacementScope.i(scope, it, centerX2, OsMaterialToolbarKt.verticalOffset(centerHeight, layoutHeight, alignment).minus(verticalPadding))
        }
        endPlaceable?.let {
            // Example: 400 minus an endWidth of 48 puts the trailing child at x 352.
            Placeable.PlacementScope.i(scope, it, Constraints.i(constraints) - endWidth, OsMaterialToolbarKt.verticalOffset(endHeight, layoutHeight, alignment).minus(verticalPadding))
        }
    }
}
