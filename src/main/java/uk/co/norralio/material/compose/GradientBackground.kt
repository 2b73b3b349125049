package uk.co.norralio.material.compose

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** [modifier] over [startColor]: fading to nothing downwards with [withGradientEffect] (toolbarGradient), else plain. */
fun gradientBackground(modifier: Modifier, startColor: Color, withGradientEffect: Boolean = true): Modifier =
    if (withGradientEffect) modifier.toolbarGradient(startColor) else modifier.background(startColor)
