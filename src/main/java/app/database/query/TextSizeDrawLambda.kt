package app.database.query

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

// Kind 0 steps the font size state down by padding after each layout flagged by d(), clamping at
// maxSize and then setting oldHeight; any other layout sets oldHeight at once.
// Kind 1 draws the content and then a brush rectangle at padding with size maxSize.
class TextSizeDrawLambda private constructor(
    val kind: Int,
    val padding: Long,
    val maxSize: Long,
    val subject: Any,
    val holder: Any,
) : (Any?) -> Any? {

    /**
     * Kind 0 reads padding and maxSize through TextUnit.c.
     */
    constructor(padding: Long, maxSize: Long, state: MutableFloatState, oldHeight: MutableState<Boolean>) :
        this(0, padding, maxSize, state, oldHeight)

    constructor(brush: Brush, padding: Long, maxSize: Long, style: DrawStyle) :
        this(1, padding, maxSize, brush, style)

    /**
     * The argument must be a TextLayoutResult for kind 0 and a ContentDrawScope for any other
     * kind.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { val result = p1 as TextLayoutResult
                // With state 20, and TextUnit.c giving 2 for padding and 12 for maxSize, flagged
                // layouts yield 18, 16 and 14, then clamp at 12 and set oldHeight.
                if (result.d()) { val state = subject as MutableFloatState; val oldHeight = holder as MutableState<Boolean>; val newSize = state.floatValue - TextUnit.c(padding); if (newSize <= TextUnit.c(maxSize)) { state.floatValue = TextUnit.c(maxSize); oldHeight.value = true } else { state.floatValue = newSize } } else { (holder as MutableState<Boolean>).value = true } }
            else -> { val cds = p1 as ContentDrawScope; cds.drawContent(); DrawScope.f0(cds, subject as Brush, padding, maxSize, 0f, holder as DrawStyle, 104) }
        }
        return Unit
    }
}
