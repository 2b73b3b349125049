/*
 * Converts a horizontal drag position into a slider value that moves in whole multiples of step
 * and stays within 0..steps.
 */
package uk.co.norralio.material.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntSize
import kotlin.ranges.coerceIn

/** Snaps the dragged position to the next step and stores it in [value]. */
internal class SliderDragListener(
    private val draggable: Boolean,
    private val steps: Int,
    private val step: Float,
    private val offsetState: MutableState<IntSize>,
    private val value: MutableState<Float>
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        if (draggable) {
            val totalWidth = offsetState.value.width
            // Integer division, so steps must be positive.
            val widthPerStep = totalWidth / steps
            val currentOffset: Float = change.position.x / widthPerStep
            // Truncates, then adds one step. Width 300, 10 steps, x 75, step 1 gives 2.5, then 3.
            val stepsInOffset: Float = ((currentOffset / step).toInt() + 1) * step
            value.value = stepsInOffset.coerceIn(0f, steps.toFloat())
        }
    }
}
