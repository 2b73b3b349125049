/*
 * Draws each text layout held by the measure policy at its own offset in one colour, using the
 * default blend mode. It also writes each layout into a shared state holder while drawing.
 */
package wrappedtext

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import uk.co.norralio.material.component.text.wrappedText.OsMaterialWrappedTextMeasurePolicy

class TextLayoutDrawBehindAction(
    val measurePolicy: OsMaterialWrappedTextMeasurePolicy,
    val color: Color,
    val layoutState: MutableState<TextLayoutResult?>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {

        measurePolicy.textLayouts.forEach { (offset, layout) ->

            layoutState.value = layout

            drawScope.drawText(
                textLayoutResult = layout,
                color = color,
                topLeft = offset,
                blendMode = DrawScope.DefaultBlendMode
            )
        }
    }
}
