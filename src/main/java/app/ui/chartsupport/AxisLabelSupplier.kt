/*
 * Builds the measured axis label texts. It reads the current minimum and maximum from the shared
 * double states, spreads labelCount values evenly between them, and measures each formatted value
 * with the axis label style. Both type branches run the same steps, so type does not change the
 * output.
 */
package app.ui.chartsupport

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import uk.co.norralio.material.compose.chart.model.AxisConfiguration

class AxisLabelSupplier(
    private val axisConfiguration: AxisConfiguration?,
    private val labelFormatter: (Double) -> String,
    private val textMeasurer: TextMeasurer,
    private val minState: MutableDoubleState,
    private val maxState: MutableDoubleState,
    // 0 for the x axis labels, anything else for the y axis labels
    private val type: Int
) : () -> List<TextLayoutResult> {

    override fun invoke(): List<TextLayoutResult> {
        return if (type == 0) {
            val min = minState.value
            val max = maxState.value
            val formatter = labelFormatter
            val measurer = textMeasurer
            // A null configuration yields no labels.
            val config = axisConfiguration ?: return emptyList()

            val steps = config.labelCount
            // The step is negative when max exceeds min, so the values run from max down to min.
            // For example, min 0, max 100 and 5 labels give a step of -25 and the labels 100, 75,
            // 50, 25, 0.
            val step = (min - max) / (steps - 1)

            buildList {
                for (i in 0 until steps) {
                    val value = i * step + max
                    add(measurer.measure(formatter(value), config.labelStyle))
                }
            }
        } else {
            val min = minState.value
            val max = maxState.value
            val formatter = labelFormatter
            val measurer = textMeasurer
            val config = axisConfiguration ?: return emptyList()

            val steps = config.labelCount
            val step = (min - max) / (steps - 1)

            buildList {
                for (i in 0 until steps) {
                    val value = i * step + max
                    add(measurer.measure(formatter(value), config.labelStyle))
                }
            }
        }
    }
}
