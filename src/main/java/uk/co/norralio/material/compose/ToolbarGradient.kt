package uk.co.norralio.material.compose

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A toolbar over a photo: [color] at its top, fading to nothing at its bottom, so its white content stays readable. */
fun Modifier.toolbarGradient(color: Color): Modifier = background(Brush.verticalGradient(listOf(color, Color.Transparent)))
