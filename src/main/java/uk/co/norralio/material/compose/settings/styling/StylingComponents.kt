/*
 * Draws three settings controls for line styling: colour swatches, thickness samples and a step
 * slider. Each keeps a local copy of its selection keyed on the caller's value, so a tap or drag
 * shows at once and a new value from the caller resets it. The pickers report each tap; the slider
 * reports one value when a drag or tap ends.
 */
package uk.co.norralio.material.compose.settings.styling

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.settings.styling.model.ColorItem
import uk.co.norralio.material.compose.settings.styling.model.LineThickness
import uk.co.norralio.material.compose.settings.styling.model.StepSliderItem

/** A titled row of colour swatches; the picked one is ringed and passed to [onColourSelected]. */
@Composable
fun ColourPicker(
    title: String,
    selectedColourIndex: Int,
    colourList: List<ColorItem>,
    onColourSelected: (ColorItem) -> Unit,
) {
    // Rebuilt from the caller's index whenever selectedColourIndex changes; in between, a tap
    // moves the ring at once, whatever the caller does with the callback. An index outside the
    // list, such as -1, rings no swatch.
    var selected by remember(selectedColourIndex) { mutableIntStateOf(selectedColourIndex) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            colourList.forEachIndexed { index, item ->
                Box(
                    Modifier.size(32.dp)
                        .border(if (index == selected) 2.dp else 0.dp, if (index == selected) Color.Black else Color.Transparent, CircleShape)
                        .background(colorResource(item.colorRes), CircleShape)
                        .clickable { selected = index; onColourSelected(item) },
                )
            }
        }
    }
}

/** A titled row of line samples, one a thickness; the picked one is outlined and passed to [onLineThicknessSelected]. */
@Composable
fun LineThicknessPicker(
    title: String,
    lineThicknessList: List<LineThickness>,
    selectedLineThicknessIndex: Int,
    onLineThicknessSelected: (LineThickness) -> Unit,
) {
    // Same keyed local selection as the colour picker: rebuilt when selectedLineThicknessIndex
    // changes, moved at once by a tap.
    var selected by remember(selectedLineThicknessIndex) { mutableIntStateOf(selectedLineThicknessIndex) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            lineThicknessList.forEachIndexed { index, item ->
                Box(
                    Modifier.size(48.dp, 32.dp)
                        .border(if (index == selected) 2.dp else 0.dp, if (index == selected) Color.Black else Color.Transparent)
                        .clickable { selected = index; onLineThicknessSelected(item) },
                    contentAlignment = Alignment.Center,
                ) {
                    // The bar's height comes from the item's dimension resource, so each sample
                    // shows its real thickness, centred in its cell.
                    Box(Modifier.width(32.dp).height(dimensionResource(item.dimenRes)).background(Color.DarkGray))
                }
            }
        }
    }
}

/** A titled slider that stops only at its items' values; the label of the nearest stop shows beside the title. */
@Composable
fun StepSlider(
    title: String,
    currentValue: Float,
    stepSliderItems: List<StepSliderItem>,
    onValueChanged: (Float) -> Unit,
) {
    // Reset to currentValue whenever the caller passes a new one; drags change only this local
    // value.
    var value by remember(currentValue) { mutableFloatStateOf(currentValue) }
    // With stops 1 Thin, 2 Medium and 3 Thick and a position of 2.4, the distances are 1.4, 0.4
    // and 0.6, so Medium shows. A tie goes to the earlier stop, and with no stops there is no
    // label.
    val nearest = stepSliderItems.minByOrNull { kotlin.math.abs(it.value - value) }
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title)
            nearest?.let { Text(it.label) }
        }
        // Each move snaps to the nearest stop's value (the raw value if there are no stops), and
        // onValueChanged runs only when the drag or tap ends. The range spans the smallest to the
        // largest stop value, so stops need not be sorted; with none it is 0 to 1.
        Slider(
            value = value,
            onValueChange = { moved ->
                value = stepSliderItems.minByOrNull { kotlin.math.abs(it.value - moved) }?.value ?: moved
            },
            onValueChangeFinished = { onValueChanged(value) },
            valueRange = (stepSliderItems.minOfOrNull { it.value } ?: 0f)..(stepSliderItems.maxOfOrNull { it.value } ?: 1f),
        )
    }
}
