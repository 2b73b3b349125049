/*
 * Places an already measured text placeable at the offset the wrapped text measure policy computes
 * from the given constraints.
 */
package wrappedtext

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import uk.co.norralio.material.component.text.wrappedText.OsMaterialWrappedTextMeasurePolicy

class PlaceTextLayoutAction(
    val placeable: Placeable,
    val measurePolicy: OsMaterialWrappedTextMeasurePolicy,
    val constraints: Constraints,
    val maxHeight: Int
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // Only the height bound is replaced by maxHeight; the width bounds pass through, so the
        // offset reflects that capped height.
        val childConstraints = constraints.copy(maxHeight = maxHeight)
        with(scope) {
            placeable.place(measurePolicy.offsetFor(textPlaceable = placeable, constraints = childConstraints))
        }
    }
}
