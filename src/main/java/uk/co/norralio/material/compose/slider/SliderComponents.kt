@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package uk.co.norralio.material.compose.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import uk.co.norralio.material.theme.OsMaterialTheme

/** The theme's slider colours: the accent for the thumb and the active track. */
@Composable
private fun sliderColors() = OsMaterialTheme.getColors(currentComposer).accent.accent.let {
    SliderDefaults.colors(thumbColor = Color(it.toULong()), activeTrackColor = Color(it.toULong()))
}

/** A slider over [valueRange] in the theme's colours. */
@Composable
fun sliderComponent(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
) {
    Slider(value = value, onValueChange = onValueChange, modifier = modifier, enabled = enabled, valueRange = valueRange, colors = sliderColors())
}

/** A slider of a range ([value]) within [valueRange] in the theme's colours. */
@Composable
fun rangeSliderComponent(
    value: ClosedFloatingPointRange<Float>,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
) {
    RangeSlider(value = value, onValueChange = onValueChange, modifier = modifier, enabled = enabled, valueRange = valueRange, colors = sliderColors())
}

/** The ends of a slider's range, labelled under it: [minValue] at the start and [maxValue] at the end. */
@Composable
private fun SliderRangeLabels(minValue: Float, maxValue: Float) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(minValue.toString())
        Text(maxValue.toString())
    }
}

/** A slider driven by [state] in [colors], with [minValue] and [maxValue] labelled under its ends. */
@Composable
fun StateSlider(
    state: SliderState,
    modifier: Modifier = Modifier,
    colors: SliderColors = sliderColors(),
    enabled: Boolean = true,
    minValue: Float,
    maxValue: Float,
) {
    Column(modifier) {
        Slider(state = state, onValueChange = { state.value = it }, enabled = enabled, colors = colors)
        SliderRangeLabels(minValue, maxValue)
    }
}

/** A range slider driven by [state] in [colors], with [minValue] and [maxValue] labelled under its ends. */
@Composable
fun StateRangeSlider(
    state: RangeSliderState,
    modifier: Modifier,
    colors: SliderColors,
    enabled: Boolean,
    minValue: Float,
    maxValue: Float,
) {
    Column(modifier) {
        RangeSlider(
            state = state,
            onValueChange = {
                state.startValue = it.start
                state.endValue = it.endInclusive
            },
            enabled = enabled,
            colors = colors,
        )
        SliderRangeLabels(minValue, maxValue)
    }
}
