package uk.co.norralio.material.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A circle of [color] behind the content, which sits [padding] inside it (an icon on a round badge). */
fun Modifier.circleBackground(color: Color, padding: Dp): Modifier = background(color, CircleShape).padding(padding)
