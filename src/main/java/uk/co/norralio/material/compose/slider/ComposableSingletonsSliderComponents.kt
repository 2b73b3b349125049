/*
 * Defines fixed composable content showing sliders in their enabled and disabled states. Two
 * lambdas stack sliders in a column spaced 4dp apart: one holds single-value sliders and one holds
 * range sliders. Each surface lambda wraps one column in OsSurface. The change callbacks are
 * empty, so every slider keeps its literal value.
 */
package uk.co.norralio.material.compose.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.OsSurface

/**
 * The enabled slider sits at 0.4f and the disabled one at 0.5f.
 */
internal val sliderLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
        content = {
            sliderComponent(
                value = 0.4f,
                onValueChange = {

                }
            )
            sliderComponent(
                value = 0.5f,
                enabled = false,
                onValueChange = {

                }
            )
        }
    )
}

internal val firstSurfaceLambda: @Composable () -> Unit = {
    OsSurface(
        content = sliderLambda,
    )
}

/**
 * Both range sliders span 0..50000. The enabled selection 10000..40000 covers 20% to 80% of the
 * track, and the disabled 20000..45000 covers 40% to 90%.
 */
internal val rangeSliderLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
        content = {
            rangeSliderComponent(
                valueRange = 0f..50000f,
                value = 10000f..40000f,
                onValueChange = {

                }
            )
            rangeSliderComponent(
                enabled = false,
                valueRange = 0f..50000f,
                value = 20000f..45000f,
                onValueChange = {

                },
            )
        }
    )
}

/**
 * Gives the range sliders the same OsSurface wrapping that firstSurfaceLambda gives the single
 * sliders.
 */
internal val secondSurfaceLambda: @Composable () -> Unit = {
    OsSurface(
        content = rangeSliderLambda,
    )
}
