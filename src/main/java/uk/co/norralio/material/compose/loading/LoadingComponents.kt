/*
 * Draws loading indicators. LoadingSpinner and LoadingBar each show a determinate Material
 * progress indicator when given a positive progress, and otherwise a row of count elements whose
 * scale is driven by pulse. Loading centres a spinner over all of its space, optionally over a
 * scrim. pulse runs one infinite transition per element and delays each element's start by an
 * equal share of the duration, so the elements pulse one after another.
 */
@file:JvmName("LoadingComponentsKt")

package uk.co.norralio.material.compose.loading

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

/** Pulse of a loading indicator: each element scales from minScale up to 1 and back over duration ms. */
typealias AnimationSetup = `LoadingDefaults$Setups$AnimationSetup`

/**
 * The default lets elements shrink to half size, taking 600 ms each way.
 */
private val defaultSetup = AnimationSetup(0.5f, 600)

/**
 * Default colour of the spinner and the bar; it is composable because it reads the theme.
 */
@Composable
private fun accentColor() = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong())

/** Scale of element [index] of [count], each one starting a step after the one before. */
@Composable
private fun pulse(setup: AnimationSetup, index: Int, count: Int): Float =
    rememberInfiniteTransition(label = "loading").animateFloat(
        initialValue = setup.minScale,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(setup.duration, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(setup.duration * index / count.coerceAtLeast(1)),
        ),
        label = "pulse$index",
    ).value

/** A loading indicator centred over the whole space; [dimmed] lays a scrim behind it. */
@Composable
fun Loading(modifier: Modifier = Modifier, dimmed: Boolean = false, count: Int = 3) {
    // The Box fills the space, and the black scrim at 40% alpha is added only when dimmed.
    Box(
        modifier = modifier
            .fillMaxSize()
            .then(if (dimmed) Modifier.background(Color.Black.copy(alpha = 0.4f)) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        // Only the count is passed on; every other spinner setting keeps its default.
        LoadingSpinner(count = count)
    }
}

/**
 * [count] pulsing dots of [strokeWidth] in [color], [titleInset] apart; with a [progress] above 0 a
 * ring filled to that fraction instead.
 */
@Composable
fun LoadingSpinner(
    modifier: Modifier = Modifier,
    count: Int = 3,
    color: Color = accentColor(),
    strokeWidth: Dp = 8.dp,
    progress: Float = 0f,
    titleInset: Dp = 4.dp,
    animationSetup: AnimationSetup = defaultSetup,
) {
    // Any progress above 0 switches to a determinate ring; 0 or less shows the pulsing dots. The
    // early return keeps the dots from being drawn as well.
    if (progress > 0f) {
        CircularProgressIndicator(progress = { progress }, modifier = modifier, color = color, strokeWidth = strokeWidth)
        return
    }
    // The dots carry no value, so the row is reported to accessibility services as indeterminate
    // progress.
    Row(
        modifier = modifier.semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate },
        horizontalArrangement = Arrangement.spacedBy(titleInset),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each dot is a strokeWidth circle scaled by its own pulse. Scaling happens at draw time,
        // so gaps stay fixed. With 3 dots and 600 ms, the dots start 0, 200 and 400 ms in.
        repeat(count) { index ->
            Box(
                Modifier
                    .size(strokeWidth)
                    .scale(pulse(animationSetup, index, count))
                    .background(color, CircleShape),
            )
        }
    }
}

/**
 * A row of [count] bars of [height] in [color], pulsing in turn; with a [progress] above 0 a bar
 * filled to that fraction instead.
 */
@Composable
fun LoadingBar(
    modifier: Modifier = Modifier,
    count: Int = 3,
    height: Dp = 4.dp,
    color: Color = accentColor(),
    progress: Float = 0f,
    animationSetup: AnimationSetup = defaultSetup,
) {
    // A positive progress gives a full-width determinate bar of the given height instead of
    // pulsing bars.
    if (progress > 0f) {
        LinearProgressIndicator(progress = { progress }, modifier = modifier.fillMaxWidth().height(height), color = color)
        return
    }
    // The bars are spaced by their own height and reported as indeterminate progress.
    Row(
        modifier = modifier.semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate },
        horizontalArrangement = Arrangement.spacedBy(height),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the vertical scale pulses. For example, a height of 4dp gives 16dp by 4dp bars that
        // shrink to 2dp tall at the default setup.
        repeat(count) { index ->
            Box(
                Modifier
                    .width(height * 4)
                    .height(height)
                    .scale(scaleX = 1f, scaleY = pulse(animationSetup, index, count))
                    .background(color),
            )
        }
    }
}
