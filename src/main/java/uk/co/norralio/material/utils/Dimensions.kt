package uk.co.norralio.material.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** The size in pixels at the current density. */
@Composable
fun TextUnit.toPx(): Float = with(LocalDensity.current) { toPx() }

/** The size in pixels at the current density. */
@Composable
fun Dp.toPx(): Float = with(LocalDensity.current) { toPx() }

/** These pixels in dp at the current density. */
@Composable
fun Int.toDp(): Dp = with(LocalDensity.current) { toDp() }
