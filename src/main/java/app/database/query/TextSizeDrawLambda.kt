@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.query

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

// Kind 0 steps the font size state down by padding after each layout whose height overflowed, clamping at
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
     * Kind 0 reads padding and maxSize as TextUnit values.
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
                // With state 20, and the TextUnit values 2 for padding and 12 for maxSize, flagged
                // layouts yield 18, 16 and 14, then clamp at 12 and set oldHeight.
                if (result.didOverflowHeight) { val state = subject as MutableFloatState; val oldHeight = holder as MutableState<Boolean>; val newSize = state.floatValue - TextUnit(padding).value; if (newSize <= TextUnit(maxSize).value) { state.floatValue = TextUnit(maxSize).value; oldHeight.value = true } else { state.floatValue = newSize } } else { (holder as MutableState<Boolean>).value = true } }
            else -> { val cds = p1 as ContentDrawScope; cds.drawContent(); cds.drawRect(subject as Brush, Offset(padding), Size(maxSize), style = holder as DrawStyle) }
        }
        return Unit
    }
}
